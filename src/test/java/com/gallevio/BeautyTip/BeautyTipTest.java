/*
 * Drives the main BeautyTip screen under Robolectric through the helpers in LaunchTest, with
 * touches, clicks and dialog buttons acting for the user. It covers stepping through the tips,
 * storing favourites in CollectionStore, the setup menu, the rating prompt driven by a start count
 * in shared preferences, and the pressed images of the buttons. Stored state is read back through
 * stored and the preferences rather than through the screen.
 */
package com.gallevio.BeautyTip;

import static com.gallevio.BeautyTip.LaunchTest.app;
import static com.gallevio.BeautyTip.LaunchTest.launch;
import static com.gallevio.BeautyTip.LaunchTest.nextStarted;
import static com.gallevio.BeautyTip.LaunchTest.start;
import static com.gallevio.BeautyTip.LaunchTest.tap;
import static com.gallevio.BeautyTip.LaunchTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Browse tips, add to favourites, menu, rating prompt, pressed look. */
@RunWith(RobolectricTestRunner.class)
public class BeautyTipTest {

	/**
	 * Opens its own store and collects column 1 of each row in query order. The loop never calls
	 * moveToFirst, so it relies on query returning a cursor already on its first row.
	 */
	static List<String> stored(Context context) {
		CollectionStore store = new CollectionStore(context);
		store.open();
		List<String> tips = new ArrayList<>();
		for (Cursor cursor = store.query(); !cursor.isAfterLast(); cursor.moveToNext())
			tips.add(cursor.getString(1));
		store.close();
		return tips;
	}

	/**
	 * Moves the finger leftward, from x 400 to 100; swipeRight moves it the other way.
	 */
	private static void swipeLeft(BeautyTip tip) {
		touch(tip, 400, 100);
	}

	private static void swipeRight(BeautyTip tip) {
		touch(tip, 100, 400);
	}

	@Test
	public void tapsAndSwipesShowEveryTipDecryptedOnceARound() throws Exception {
		BeautyTip tip = launch();
		String welcome = tip.getString(R.string.welcome);
		// A right swipe on the welcome leaves the welcome shown, so nothing comes before it.
		swipeRight(tip);
		assertEquals(welcome, BeautyTip.currentTip(tip));

		List<String> round = new ArrayList<>();
		// Taps and left swipes both move forward. Ten steps must give ten different non-empty
		// tips, none of them the welcome.
		for (int i = 0; i < 10; i++) {
			if (i % 2 == 0)
				tap(tip);
			else
				swipeLeft(tip);
			round.add(BeautyTip.currentTip(tip));
		}
		Set<String> distinct = new HashSet<>(round);
		assertEquals(10, distinct.size());
		assertFalse(distinct.contains(welcome));
		assertFalse(distinct.contains(""));

		// A right swipe steps back from the tenth tip to the ninth, and a left swipe moves forward
		// again.
		swipeRight(tip);
		assertEquals(round.get(8), BeautyTip.currentTip(tip));
		swipeLeft(tip);
		assertEquals(round.get(9), BeautyTip.currentTip(tip));

		// Moving past the tenth tip lands on a tip from the same set, and stepping back from it
		// gives the welcome, not the tenth tip.
		tap(tip);
		assertTrue(distinct.contains(BeautyTip.currentTip(tip)));
		swipeRight(tip);
		assertEquals(welcome, BeautyTip.currentTip(tip));
	}

	@Test
	public void decryptorReturnsNullForTextItCannotDecrypt() {
		DesStringDecryptor decryptor = new DesStringDecryptor();
		decryptor.loadKey(app().getResources().openRawResource(R.drawable.icons));
		// Input that does not decrypt under the key from the icons raw resource gives null rather
		// than an exception.
		assertNull(decryptor.decrypt("bm90IGEgdGlw"));
	}

	@Test
	public void favouriteButtonStoresTheShownTipOnce() throws Exception {
		BeautyTip tip = launch();
		View add = tip.findViewById(R.id.button1);
		// While the welcome is shown, the button stores nothing and shows no toast.
		add.performClick();
		assertTrue(stored(tip).isEmpty());
		assertNull(ShadowToast.getLatestToast());

		tap(tip);
		// The second click on the same tip adds no duplicate row but still shows the add_to_fav
		// toast.
		add.performClick();
		add.performClick();
		assertEquals(List.of(BeautyTip.currentTip(tip)), stored(tip));
		assertEquals(tip.getString(R.string.add_to_fav), ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Clicks the setup button and returns the shadow of the latest AlertDialog Robolectric has
	 * seen, which is the menu just opened.
	 */
	private static ShadowAlertDialog openMenu(BeautyTip tip) {
		tip.findViewById(R.id.setupbtn).performClick();
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void menuStoresRemovesSendsAndCloses() throws Exception {
		BeautyTip tip = launch();
		tap(tip);
		String shown = BeautyTip.currentTip(tip);

		ShadowAlertDialog menu = openMenu(tip);
		assertEquals(tip.getString(R.string.menu), menu.getTitle());
		assertEquals(tip.getString(R.string.setupbtn3), menu.getItems()[2]);
		// Menu items by index: 0 stores the shown tip, 1 removes it, 2 starts an SMS view intent
		// with the tip as sms_body, and 3 only closes the dialog.
		menu.clickOnItem(0);
		assertEquals(List.of(shown), stored(tip));

		openMenu(tip).clickOnItem(1);
		assertTrue(stored(tip).isEmpty());

		openMenu(tip).clickOnItem(2);
		Intent sms = nextStarted();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		assertEquals(shown, sms.getStringExtra("sms_body"));

		openMenu(tip).clickOnItem(3);
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertNull(nextStarted());
		assertTrue(stored(tip).isEmpty());
	}

	/**
	 * Writes ACCESS_COUNT into the preferences file named after the package. commit writes
	 * synchronously, so the next launch reads the new count.
	 */
	private static void setStarts(int count) {
		app().getSharedPreferences(app().getPackageName(), Context.MODE_PRIVATE).edit()
				.putInt("ACCESS_COUNT", count).commit();
	}

	/**
	 * A stored count of 5 makes the next launch show the prompt, while 4 shows none.
	 */
	private static AlertDialog sixthStartPrompt() throws Exception {
		setStarts(5);
		launch();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void ratingPromptShowsOnlyOnTheSixthStart() throws Exception {
		setStarts(4);
		launch();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		AlertDialog prompt = sixthStartPrompt();
		assertEquals(app().getString(R.string.dearuser_title), shadowOf(prompt).getTitle());
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// AlertDialog delivers button clicks through a handler, so the listener and the dismissal
		// run only once the main looper is idled.
		shadowOf(Looper.getMainLooper()).idle();
		Intent rate = nextStarted();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(Uri.parse(app().getString(R.string.dearuser_appurl)), rate.getData());

		AlertDialog skipped = sixthStartPrompt();
		skipped.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(skipped.isShowing());
		assertNull(nextStarted());

		// A further launch opens no new dialog, so the latest one is still the skipped prompt.
		launch();
		assertSame(skipped, ShadowAlertDialog.getLatestAlertDialog());
	}

	/**
	 * The resource Robolectric built the drawable from, which tells the pressed image from the
	 * normal one.
	 */
	private static int resId(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}

	/** Presses and releases the view, checking its look each time, and lets its click run. */
	private static void press(View view, Supplier<Drawable> look, int pressed, int normal) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertEquals(pressed, resId(look.get()));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
		assertEquals(normal, resId(look.get()));
		// ACTION_UP posts the click instead of running it, so the looper is idled before the
		// caller checks what the click did.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void buttonsShowThePressedLookAndStillClick() throws Exception {
		BeautyTip tip = launch();
		tap(tip);
		// The add button's pressed look is on scLayout's background rather than its own, and its
		// click still stores the shown tip.
		press(tip.findViewById(R.id.button1), tip.scLayout::getBackground, R.drawable.sc_p, R.drawable.sc);
		assertEquals(1, stored(tip).size());

		press(tip.findViewById(R.id.MoreTip), tip.moreLayout::getBackground, R.drawable.sc_p, R.drawable.sc);
		assertEquals(More.class.getName(), nextStarted().getComponent().getClassName());

		ImageButton favourites = tip.findViewById(R.id.imageButton1);
		// The favourites button swaps its image drawable, not a background.
		press(favourites, favourites::getDrawable, R.drawable.s_p, R.drawable.s);
		MyCollections collections = (MyCollections) start(nextStarted()).get();

		press(collections.findViewById(R.id.deleteBtn), collections.backgroundLayout::getBackground,
				R.drawable.sc_p, R.drawable.sc);
		// The list must still end up with a CollectionAdapter after the delete button is pressed.
		assertTrue(collections.collectionList.getAdapter() instanceof CollectionAdapter);

		View back = collections.findViewById(R.id.backBtn);
		// Back changes its own background, and its click finishes MyCollections.
		press(back, back::getBackground, R.drawable.b_p, R.drawable.b);
		assertTrue(collections.isFinishing());
	}
}
