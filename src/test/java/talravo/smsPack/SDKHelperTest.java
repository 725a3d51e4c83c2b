/*
 * Tests SDKHelper's ad flow under Robolectric. Each test gets a fresh game activity set up through
 * init, SDK_init and SDK_native, and drains the main looper after calls whose ad answers by a
 * posted runnable. The tests read package-private statics of the ad classes, so renaming those
 * fields breaks these tests.
 */
package talravo.smsPack;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.MimoSdk;

import cool.uuu.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SDKHelperTest {

	Activity game;

	@Before
	public void setUp() {
		// SDKHelper and the ad classes keep static state across tests
		SDKHelper.mSleeep = false;
		// res[0][0] holds the orientation. A test below switches it to portrait, so it is set back
		// before each test.
		SDKHelper.res[0][0] = SDKHelper.landscape;
		DiSanFang_Ads.banSuccess = false;
		// Cleared so that a dialog left from an earlier test cannot satisfy a later assertion.
		Native_3.dialog = null;
		game = Robolectric.buildActivity(Activity.class).setup().get();
		SDKHelper.init(game);
		SDKHelper.SDK_init("sl", "video");
		SDKHelper.SDK_native(2, "native");
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	// the last view over the game's content: the banner once one is added
	View banner() {
		ViewGroup content = game.findViewById(android.R.id.content);
		return content.getChildCount() == 0 ? null : content.getChildAt(content.getChildCount() - 1);
	}

	static String adText(Dialog d) {
		ViewGroup content = d.findViewById(android.R.id.content);
		// Assumes the dialog's first content child is the placeholder TextView; any other view
		// type would throw ClassCastException.
		return ((TextView) content.getChildAt(0)).getText().toString();
	}

	@Test
	public void initStartsSplashAndSdkInitKeepsAds() {
		assertEquals(TTSplashActivity.class.getName(),
				shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertFalse(FileDown.toolDebug);
		assertSame(game, DiSanFang_Ads.instance);
		assertTrue(DiSanFang_Ads.isInit);
		assertSame(game, StimulateAd.mActivity);
		assertSame(SDKHelper.res, StimulateAd.res);
		assertEquals("video", StimulateAd.vidio_id);
	}

	@Test
	public void sdkNativeInitsByType() {
		SDKHelper.SDK_native(0, "a");
		assertEquals("a", Native_3.native_id);
		SDKHelper.SDK_native(1, "b");
		assertEquals("b", Native_3.native_id);
		// Type 3 is not one SDK_native handles, so native_id keeps the earlier "b".
		SDKHelper.SDK_native(3, "c");
		assertEquals("b", Native_3.native_id);
	}

	@Test
	public void spIntersShowsOnceAMinute() {
		SDKHelper.spInters();
		idle();
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		assertEquals("AD", adText(ad));
		// spVidio shares the interstitial's limit. A second ad straight after the first gets the
		// frequency toast and no new dialog, so the same dialog is still the latest.
		SDKHelper.spVidio(1);
		idle();
		assertEquals("广告调用频繁", ShadowToast.getTextOfLatestToast());
		assertSame(ad, ShadowDialog.getLatestDialog());
	}

	@Test
	public void interstitialFallbackOncePerShowNeverAfterClose() {
		SDKHelper.spInters();
		idle();
		// A no-ad answer hands on to "C", which shows Native_3's dialog. A second failure for the
		// same show opens nothing. A failure after the ad's dialog was dismissed opens nothing
		// either.
		DiSanFang_Ads.intervalListener.onAdNoAd("no ad");
		idle();
		assertTrue(Native_3.dialog.isShowing());
		Native_3.dialog = null;
		DiSanFang_Ads.intervalListener.onAdFailed("again");
		assertNull(Native_3.dialog);

		DiSanFang_Ads.chaPingShow();
		idle();
		ShadowDialog.getLatestDialog().dismiss();
		idle();
		DiSanFang_Ads.intervalListener.onAdFailed("after close");
		assertNull(Native_3.dialog);
	}

	@Test
	public void spNativeShowsAdInContainerAndCloseCancels() throws Exception {
		SDKHelper.spNative();
		idle();
		Dialog d = Native_3.dialog;
		assertTrue(d.isShowing());
		// Landscape picks the landscape layout at 60% of the screen width, while portrait below
		// uses the full width. For example, a 480-pixel-wide screen gives (int)(480 * 0.6) = 288.
		assertEquals(R.layout.native_landscape, resId());
		int width = game.getWindowManager().getDefaultDisplay().getWidth();
		assertEquals((int) (width * 0.6), d.getWindow().getAttributes().width);
		FrameLayout container = d.findViewById(R.id.container);
		assertEquals("AD", ((TextView) container.getChildAt(0)).getText());
		// Even an ACTION_MOVE touch on the close view dismisses the dialog, so no full tap is
		// needed.
		d.findViewById(R.id.action_close).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0));
		assertFalse(d.isShowing());

		SDKHelper.res[0][0] = SDKHelper.portrait;
		SDKHelper.SDK_native(2, "native");
		Native_3.show();
		assertEquals(R.layout.native_portrait, resId());
		assertEquals(width, Native_3.dialog.getWindow().getAttributes().width);
	}

	static int resId() throws Exception {
		// resId is private in Native_3, so it is read by reflection. getInt(null) works because
		// the field is static.
		java.lang.reflect.Field f = Native_3.class.getDeclaredField("resId");
		f.setAccessible(true);
		return f.getInt(null);
	}

	@Test
	public void nativeFailuresShowNoDialog() {
		// Init never ran: the interstitial fallback to "C" ends the list
		Native_3.isInit = false;
		Native_3.mActivity = null;
		FileDown.AD_List(FileDown.getFailAd("B"));
		idle();
		assertNull(Native_3.dialog);
		// id "0" goes straight to the fallback, and "C" is the end of the list
		SDKHelper.SDK_native(2, "0");
		SDKHelper.spNative();
		idle();
		assertNull(Native_3.dialog);
		// a failed load cancels the dialog
		MimoSdk.appId = null;
		SDKHelper.SDK_native(2, "native");
		Native_3.NativeShow();
		idle();
		assertFalse(Native_3.dialog.isShowing());
	}

	@Test
	public void bannerAddsRemovesAndAddsAgain() {
		SDKHelper.spBanner(1);
		idle();
		assertTrue(DiSanFang_Ads.banSuccess);
		assertEquals("AD", ((TextView) banner()).getText());
		assertEquals(android.view.Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner().getLayoutParams()).gravity);
		// visableBanner(false) removes the view rather than hiding it. true adds a fresh one
		// through a posted runnable, hence the idle before the check.
		SDKHelper.visableBanner(false);
		assertNull(banner());
		SDKHelper.visableBanner(true);
		idle();
		assertNotNull(banner());
		DiSanFang_Ads.bannerListener.onAdNoAd("no ad");
		assertFalse(DiSanFang_Ads.banSuccess);
	}

	@Test
	public void bannerSetCodes() {
		// The bannerSet codes as seen here: 0 adds at pos (0 is the top), 3 hides, 2 shows and 1
		// removes. An unknown code such as 7 adds nothing but still stores pos.
		DiSanFang_Ads.bannerSet(0, 0);
		idle();
		assertEquals(android.view.Gravity.TOP, ((FrameLayout.LayoutParams) banner().getLayoutParams()).gravity);
		DiSanFang_Ads.bannerSet(3, 0);
		assertEquals(View.GONE, banner().getVisibility());
		DiSanFang_Ads.bannerSet(2, 0);
		assertEquals(View.VISIBLE, banner().getVisibility());
		DiSanFang_Ads.bannerSet(1, 0);
		assertNull(banner());
		DiSanFang_Ads.bannerSet(7, 5);
		idle();
		assertNull(banner());
		assertEquals(5, DiSanFang_Ads.banner_pos);
	}

	@Test
	public void orderLists() {
		assertEquals("C", FileDown.getFailAd("B"));
		assertEquals("", FileDown.getFailAd("C"));
		assertEquals("", FileDown.getFailAd("X"));
		// The one-letter banner and splash lists have no successor, so their chains stop at once.
		assertEquals("", FileDown.getBannerFailAd("B"));
		assertEquals("", FileDown.getSplashFailAd("T"));
	}

	@Test
	public void splashFinishesAndErrorHandsOnToListEnd() {
		TTSplashActivity splash = Robolectric.buildActivity(TTSplashActivity.class,
				shadowOf(game).getNextStartedActivity()).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertTrue(splash.isFinishing());

		TTSplashActivity failed = Robolectric.buildActivity(TTSplashActivity.class).setup().get();
		// An error on a splash built without init's intent finishes it. With "T" the only splash
		// letter, nothing is started next.
		failed.gotoActivity(true);
		assertTrue(failed.isFinishing());
		assertNull(shadowOf(game).getNextStartedActivity());
	}

	@Test
	public void onExitFinishesGame() {
		SDKHelper.onExit();
		assertTrue(game.isFinishing());
	}
}
