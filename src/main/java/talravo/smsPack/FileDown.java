/*
 * Maps one-letter ad keys to the calls that show them. A caller whose ad failed asks a get*FailAd
 * method for the next letter and passes it back to the matching *_List method. An empty or unknown
 * key does nothing there, which ends the chain.
 */
package talravo.smsPack;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

/**
 * Keeps the ad order lists, one letter an ad: B DiSanFang_Ads, C Native_3, T TTSplashActivity.
 * An ad that fails hands on to the letter after its own.
 */
public class FileDown {

	static Activity mActivity = null;

	public static boolean toolDebug = false;

	public static String AD_LIST = "BC";// 插屏
	public static String BANNER_LIST = "B";// banner
	public static String SPLASH_LIST = "T";// 闪屏

	/**
	 * Keeps the activity and starts the splash list's first ad.
	 */
	public static void init(Activity act, String id, String sp, int[][] res, boolean white, boolean debug) {
		mActivity = act;
		toolDebug = debug;
		splash_List(SPLASH_LIST.substring(0, 1));
	}

	// key的下一个, 最后一个或不在列表中时为""
	static String nextAd(String list, String key) {
		// Worked: with list "BC", key "B" gives index 0 and i 1, so "C". Key "C" gives i 2, past
		// the end, so "". Key "X" gives -1 and i 0, so "".
		int i = list.indexOf(key) + 1;
		return i == 0 || i >= list.length() ? "" : list.substring(i, i + 1);
	}

	public static String getFailAd(String key) {
		return nextAd(AD_LIST, key);
	}

	public static String getBannerFailAd(String key) {
		return nextAd(BANNER_LIST, key);
	}

	public static String getSplashFailAd(String key) {
		return nextAd(SPLASH_LIST, key);
	}

	public static void AD_List(String key) {// 插屏
		if (key.equals("B"))
			DiSanFang_Ads.chaPingShow();
		else if (key.equals("C"))
			Native_3.NativeShow();
	}

	public static void banner_List(String key, int pos) {
		if (key.equals("B"))
			DiSanFang_Ads.bannerSet(0, pos);
	}

	public static void splash_List(String key) {
		// Needs init to have run first, since mActivity stays null until then.
		if (key.equals("T"))
			mActivity.startActivity(new Intent(mActivity, TTSplashActivity.class));
	}

	public static void setShow() {
		Log.i("FileDown", "ad on screen");
	}

	public static void onExit() {
		mActivity.finish();
	}
}
