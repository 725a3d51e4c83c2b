/*
 * Init and both ad methods have empty bodies, so calling them has no effect.
 */
package talravo.smsPack;

import android.app.Activity;

public class MyList {

	static Activity mActivity = null;
	public static void Init(Activity act, String k) {
	}

	public static void initAd2() {//插屏


	}

	public static void initAd() {//感叹号

	}
}
