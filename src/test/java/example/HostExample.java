/*
 * Runs SDKHelper's calls in a game's order inside one Robolectric test. After each call it prints
 * what the game window, the newest dialog or the latest toast shows. Nothing is asserted; the
 * output is read by eye.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import talravo.smsPack.SDKHelper;

/**
 * Plays the game: a plain Activity makes the calls a game makes, and each step prints what is on
 * screen. Run: mvn -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

	Activity game;

	static void step(String call, Supplier<String> seen) {
		// Drains the main looper first. The ad SDKs answer through posted runnables, so without
		// this the supplier would see the screen before the ad arrived.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println(call + " -> " + seen.get());
	}

	// the "AD" placeholders under a view
	static int ads(View v) {
		// Counts a placeholder only if it is shown, so a banner set to GONE or inside a hidden
		// parent is left out. A matching TextView ends the descent.
		if (v instanceof TextView && "AD".contentEquals(((TextView) v).getText()) && v.isShown())
			return 1;
		int n = 0;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				n += ads(((ViewGroup) v).getChildAt(i));
		return n;
	}

	String banner() {
		return ads(game.getWindow().getDecorView()) + " AD banner over the game";
	}

	static String dialog() {
		// Robolectric gives null here when no dialog was ever shown, so the next line would then
		// throw NullPointerException.
		Dialog d = ShadowDialog.getLatestDialog();
		return "dialog showing " + d.isShowing() + " with " + ads(d.getWindow().getDecorView()) + " AD";
	}

	@Test
	public void run() throws Exception {
		game = Robolectric.buildActivity(Activity.class).setup().get();
		SDKHelper.init(game);
		// Robolectric records a started activity rather than launching it, so the splash intent is
		// fetched here and built by hand below.
		Intent intent = shadowOf(game).getNextStartedActivity();
		step("init", () -> "started " + intent.getComponent().getClassName());
		// launched as Android would: the class that the intent names
		final Activity splash = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		step("splash on screen", () -> ads(splash.getWindow().getDecorView()) + " AD");
		// Advances the clock three seconds so the splash's delayed finish runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		step("splash ran out", () -> "finishing " + splash.isFinishing());
		SDKHelper.SDK_init("sl", "video-id");
		SDKHelper.SDK_native(2, "native-id");
		step("SDK_init, SDK_native(2)", () -> banner());
		SDKHelper.spBanner(1);
		step("spBanner(1)", () -> banner());
		SDKHelper.spInters();
		step("spInters()", () -> dialog());
		SDKHelper.spNative();
		step("spNative()", () -> "toast " + ShadowToast.getTextOfLatestToast());
		SDKHelper.visableBanner(false);
		step("visableBanner(false)", () -> banner());
		SDKHelper.onExit();
		step("onExit()", () -> "game finishing " + game.isFinishing());
	}
}
