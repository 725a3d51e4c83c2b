package com.miui.zeus.mimo.sdk.ad;

import android.view.View;

/**
 * Stand-in for the MiMo ad SDK's ad worker: loads one ad and hands out its view.
 */
public interface IAdWorker {
	void recycle();

	void load(String adId);

	View updateAdView(View old, int index);
}
