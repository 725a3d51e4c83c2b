package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.umeng.analytics.prov.home.AxTool;

/**
 * Stand-in for the MiMo ad SDK's worker factory (an ad service, not rebuilt): a load answers later
 * on the main looper, failed while MimoSdk.init never ran, and the ad is a placeholder view.
 */
public class AdWorkerFactory {

	public static IAdWorker getAdWorker(final Context context, ViewGroup container, final MimoAdListener listener, int type) {
		return new IAdWorker() {
			@Override
			public void recycle() {// nothing is held between loads
			}

			@Override
			public void load(String adId) {
				new Handler(Looper.getMainLooper()).post(() -> {
					if (MimoSdk.appId == null)
						listener.onAdFailed("MimoSdk.init never ran");
					else
						listener.onAdLoaded(1);
				});
			}

			@Override
			public View updateAdView(View old, int index) {
				return AxTool.adView(context, Color.rgb(200, 90, 0));
			}
		};
	}
}
