package com.finder.ij.h.splash;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.finder.ij.h.ADShow;
import com.umeng.analytics.prov.home.AxTool;

/**
 * Stand-in for the finder splash ad SDK (an ad service, not rebuilt): shows a placeholder ad on
 * the subclass's background for a few seconds, then calls gotoActivity(false).
 */
public abstract class SplashActivity extends Activity {

	public static final int SHOW_MS = 3000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout root = new FrameLayout(this);
		Drawable splash = getSplashDrawable();
		root.setBackground(splash != null ? splash : new ColorDrawable(getBackgroundColor()));
		root.addView(AxTool.adView(this, Color.rgb(120, 0, 160)), new FrameLayout.LayoutParams(400, 300, Gravity.CENTER));
		Drawable logoDrawable = showLogo() ? getLogoDrawable() : null;
		if (logoDrawable != null) {
			ImageView logo = new ImageView(this);
			logo.setImageDrawable(logoDrawable);
			root.addView(logo, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		}
		setContentView(root);
		if (ADShow.debug)
			Log.d("SplashActivity", "splash shown");
		new Handler(Looper.getMainLooper()).postDelayed(() -> gotoActivity(false), SHOW_MS);
	}

	protected abstract boolean showLogo();

	protected abstract Drawable getSplashDrawable();

	protected abstract Drawable getLogoDrawable();

	protected abstract int getBackgroundColor();

	protected abstract void gotoActivity(boolean error);
}
