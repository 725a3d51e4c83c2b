/*
 * Shows a MiMo SDK news-feed native ad inside a borderless dialog. Init stores the activity,
 * screen size, resource table and ad id, and picks a layout from row 3 by orientation. NativeShow
 * runs on the UI thread and either calls show or, when Init has not run or the id is null or "0",
 * reports failure. show builds the dialog, replaces any previous ad worker, loads the id and adds
 * the ad view once it has loaded. Load failures cancel the dialog and pass control to FileDown's
 * fallback list for "C".
 */
package talravo.smsPack;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

public class Native_3 {
    static Activity mActivity = null;

    public static boolean isInit = false;

    public static String native_id = null;

    public static final String TAG = "AD-StandardNewsFeed";

    /**
     * Shared table from SDKHelper. Row 0 holds the orientation; row 3 holds two layouts, the ad
     * container id and the close view id.
     */
    public static int[][] res;

    private static int resId;

    /**
     * Measured once in Init, so a later rotation does not update them.
     */
    private static int width, height;

    /**
     * Only one worker is kept; show recycles the previous one before creating the next.
     */
    private static IAdWorker mAdWorker;

    public static Dialog dialog = null;

    public static void Init(Activity act, int[][] s, String id) {

        mActivity = act;
        width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        height = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        res = s;
        // In portrait the first layout of row 3 is used; any other value picks the second.
        if (res[0][0] == SDKHelper.portrait)
            resId = res[3][0];
        else
            resId = res[3][1];

        native_id = id;

        isInit = true;
    }

    /**
     * Called both when NativeShow cannot show and when the ad load fails.
     */
    public static void onFailed() {
        FileDown.AD_List(FileDown.getFailAd("C"));
    }

    public static void NativeShow() {

        SDKHelper.instance.runOnUiThread(new Runnable() {

            @Override
            public void run() {

                // "0" is the unset default that SDKHelper uses for its ad ids.
                if (!isInit || native_id == null || native_id.equals("0")) {
                    onFailed();
                    return;
                }

                show();

                if(FileDown.toolDebug)
                    Toast.makeText(mActivity, "Native_3 AD Show", Toast.LENGTH_SHORT).show();//显示测试
            }
        });
    }

    public static void show() {

        // A new dialog is built on every call, and the field is simply reassigned to it.
        dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(resId);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The back key and outside touches cannot close it, which leaves the three cancel calls in
        // this method.
        dialog.setCancelable(false);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        lp.width = width;
        // In landscape the dialog takes 60% of the width, e.g. 1920 px gives 1152.
        if (res[0][0] == SDKHelper.landscape)
            lp.width = (int) (width * 0.6);

        // The height is the full screen height in both orientations.
        lp.height = height;
        lp.y = 0;
        lp.x = 0;

        dialogWindow.setAttributes(lp);

        // Looked up after setContentView, so this id must exist in the chosen layout.
        final ViewGroup container = dialog.findViewById(res[3][2]);
        try {
            if (mAdWorker != null)
                mAdWorker.recycle();
            mAdWorker = AdWorkerFactory.getAdWorker(mActivity, container, new MimoAdListener() {
                @Override
                public void onAdPresent() {
                    Log.e(TAG, "onAdPresent");
                }

                @Override
                public void onAdClick() {
                    Log.e(TAG, "onAdClick");
                    dialog.cancel();
                }

                @Override
                public void onAdDismissed() {
                    Log.e(TAG, "onAdDismissed");
                }

                @Override
                public void onAdFailed(String msg) {
                    Log.e(TAG, "onAdFailed");
                    dialog.cancel();
                    onFailed();
                }

                @Override
                public void onAdLoaded(int size) {

                    try {
                        // If this throws, the exception is only printed and FileDown.setShow is
                        // skipped.
                        container.addView(mAdWorker.updateAdView(null, 0));
                        FileDown.setShow();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onStimulateSuccess() {
                }
            }, AdType.AD_STANDARD_NEWSFEED);

            // Exceptions from creating or loading the worker are only printed, so the dialog still
            // opens below.
            try {
                mAdWorker.load(native_id);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any touch on the close view, including the first down event, cancels the dialog and is
        // consumed.
        dialog.findViewById(res[3][3]).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dialog.cancel();
                return true;
            }
        });
        dialog.show();
    }

}
