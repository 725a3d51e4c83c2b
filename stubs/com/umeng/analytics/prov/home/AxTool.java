package com.umeng.analytics.prov.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the AxTool ad SDK (an ad service, not rebuilt): its ads are placeholder views, a
 * solid colour with the word "AD", and its listeners are answered later on the main looper.
 */
public class AxTool {

	static final Handler ui = new Handler(Looper.getMainLooper());
	static boolean isInit = false;
	static Listener intervalListener;
	static View banner;

	/** The placeholder that every stand-in ad shows. */
	public static TextView adView(Context c, int color) {
		TextView v = new TextView(c);
		v.setText("AD");
		v.setTextColor(Color.WHITE);
		v.setBackgroundColor(color);
		v.setGravity(Gravity.CENTER);
		return v;
	}

	public static void adInit(Activity act) {
		isInit = true;
	}

	public static void adIntervalInit(Activity act, Listener listener) {
		intervalListener = listener;
	}

	/** The interstitial: a dialog whose dismissal reports closed. */
	public static void adIntervalShow(final Activity act, int type) {
		ui.post(() -> {
			if (!isInit) {
				intervalListener.onAdFailed("adInit never ran");
				return;
			}
			Dialog d = new Dialog(act);
			d.setContentView(adView(act, Color.BLUE), new ViewGroup.LayoutParams(600, 400));
			d.setOnDismissListener(x -> intervalListener.onAdClosed("closed"));
			d.show();
			intervalListener.onAdPresent("interval");
		});
	}

	/** The banner: a bar over the activity, at its top for pos 0, else at its bottom. */
	public static void adBannerAdd(final Activity act, final int pos, final Listener listener) {
		ui.post(() -> {
			if (!isInit) {
				listener.onAdFailed("adInit never ran");
				return;
			}
			adBannerRemove(act);
			banner = adView(act, Color.rgb(0, 120, 0));
			act.addContentView(banner, new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, 100, pos == 0 ? Gravity.TOP : Gravity.BOTTOM));
			listener.onAdInitSucessed("banner");
		});
	}

	public static void adBannerRemove(Activity act) {
		if (banner != null)
			((ViewGroup) banner.getParent()).removeView(banner);
		banner = null;
	}

	public static void adBannerSetVisible(boolean visible) {
		if (banner != null)
			banner.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
}
