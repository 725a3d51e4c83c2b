/*
 * Stores the activity, resource table and video id given to Init in static fields; nothing in this
 * class reads them back.
 */
package talravo.smsPack;

import android.app.Activity;

/**
 * Keeps what the rewarded video needs; nothing shows it yet (spVidio shows an interstitial).
 */
public class StimulateAd {

	static Activity mActivity = null;

	public static int[][] res;

	public static String vidio_id = null;

	public static void Init(Activity act, int[][] s, String sp) {
		mActivity = act;
		res = s;
		vidio_id = sp;
	}
}
