/*
 * Shared helpers for the Robolectric tests. app and nextStarted read the application and the next
 * intent it started. start sets up the activity an intent names, and launch goes through the
 * launcher activity to BeautyTip. touch and tap feed gestures straight to onTouchEvent. The two
 * tests check the launch path, which also sets the static ad view, and the relaunch path.
 */
package com.gallevio.BeautyTip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The launch, and the start of the app as Android starts it, which the other tests share. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	/**
	 * Static and never reset, so each gesture starts 1000 ms after the previous one, even across
	 * tests, and no two gestures share a down time.
	 */
	private static long eventTime;

	static Context app() {
		return RuntimeEnvironment.getApplication();
	}

	static Intent nextStarted() {
		// Takes the oldest started intent not yet read, or null when none is left, so every call
		// uses one up.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Creates, starts and resumes the activity that the intent names. */
	static ActivityController<? extends Activity> start(Intent intent) throws Exception {
		// The class comes from the intent's explicit component, so the intent must name one.
		Class<? extends Activity> type =
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup runs create, start, postCreate, resume and visible in that order.
		return Robolectric.buildActivity(type, intent).setup();
	}

	/** The launcher intent from the manifest, its activity, then the screen that it opens. */
	static BeautyTip launch() throws Exception {
		Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
		Activity first = start(launcher).get();
		// The launcher activity must finish itself, and the intent it started becomes the next one
		// read.
		assertTrue(first.isFinishing());
		return (BeautyTip) start(nextStarted()).get();
	}

	static void touch(BeautyTip tip, float fromX, float toX) {
		long down = eventTime += 1000;
		// Down, a move to the midpoint, then up, 10 ms apart at y 200; equal start and end x make
		// a tap.
		tip.onTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, 200, 0));
		tip.onTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 200, 0));
		tip.onTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, toX, 200, 0));
	}

	static void tap(BeautyTip tip) {
		touch(tip, 150, 150);
	}

	@Test
	public void launcherOpensBeautyTipShowingTheWelcome() throws Exception {
		// adView is static, so it is cleared first to show that this launch sets it.
		AdActivity.adView = null;
		BeautyTip tip = launch();
		assertNotNull(AdActivity.adView);
		String shown = BeautyTip.currentTip(tip);
		assertEquals(tip.getString(R.string.welcome), shown);
		System.out.println("BeautyTip shows: " + shown);
	}

	@Test
	public void relaunchOnlyRefreshesAndCloses() throws Exception {
		// relaunch leads to an activity that finishes at once and starts nothing more.
		AdActivity.relaunch(launch());
		Activity restarted = start(nextStarted()).get();
		assertTrue(restarted.isFinishing());
		assertNull(nextStarted());
	}
}
