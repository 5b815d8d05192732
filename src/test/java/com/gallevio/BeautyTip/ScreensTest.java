/*
 * Covers the screens reached from BeautyTip: the favourites list in MyCollections, the More web
 * page and the ad banner. Favourites are added through the main screen's button and read back row
 * by row from the list adapter. The web view is checked through its Robolectric shadow and the
 * clients set on it. The banner tests build BeautyTip directly and advance the paused main looper;
 * for the hidden case an ad error is first stored in the Global preferences.
 */
package com.gallevio.BeautyTip;

import static com.gallevio.BeautyTip.LaunchTest.app;
import static com.gallevio.BeautyTip.LaunchTest.launch;
import static com.gallevio.BeautyTip.LaunchTest.nextStarted;
import static com.gallevio.BeautyTip.LaunchTest.start;
import static com.gallevio.BeautyTip.LaunchTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/** My favourites, more, ad banner. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Clicks the favourites button and sets up the MyCollections activity it started.
	 */
	private static MyCollections openFavourites(BeautyTip tip) throws Exception {
		tip.findViewById(R.id.imageButton1).performClick();
		return (MyCollections) start(nextStarted()).get();
	}

	/**
	 * Builds each row's view with no view to recycle and reads the TextView with the given id.
	 * Normal rows use list_tv_no_delete, while rows in delete mode use list_tv.
	 */
	private static List<String> rows(MyCollections collections, int textId) {
		ListView list = collections.collectionList;
		ListAdapter adapter = list.getAdapter();
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < adapter.getCount(); i++)
			texts.add(((TextView) adapter.getView(i, null, list).findViewById(textId)).getText().toString());
		return texts;
	}

	@Test
	public void favouritesListStoredTipsAndDeleteThem() throws Exception {
		BeautyTip tip = launch();
		// With nothing stored, the list has no adapter at all rather than an empty one.
		assertNull(openFavourites(tip).collectionList.getAdapter());

		List<String> added = new ArrayList<>();
		for (int i = 0; i < 2; i++) {
			// Each tap moves to a new tip before it is stored, so the two rows differ and keep the
			// order they were added in.
			tap(tip);
			tip.findViewById(R.id.button1).performClick();
			added.add(BeautyTip.currentTip(tip));
		}
		MyCollections collections = openFavourites(tip);
		assertEquals(added, rows(collections, R.id.list_tv_no_delete));

		// In delete mode each row has btn_delete. The looper is idled before the list is read
		// again, which must leave only the second tip.
		collections.findViewById(R.id.deleteBtn).performClick();
		ListView list = collections.collectionList;
		list.getAdapter().getView(0, null, list).findViewById(R.id.btn_delete).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(added.subList(1, 2), rows(collections, R.id.list_tv));

		collections.findViewById(R.id.backBtn).performClick();
		assertTrue(collections.isFinishing());
	}

	@Test
	public void moreShowsTheAppsPageInItsWebView() throws Exception {
		BeautyTip tip = launch();
		tip.findViewById(R.id.MoreTip).performClick();
		More more = (More) start(nextStarted()).get();
		WebView web = more.findViewById(R.id.moreWebView);
		ShadowWebView shadow = shadowOf(web);
		assertEquals(more.getString(R.string.more_url), shadow.getLastLoadedUrl());

		// The page client keeps links inside this web view: it returns true and loads the URL
		// itself.
		assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "https://localhost/app"));
		assertEquals("https://localhost/app", shadow.getLastLoadedUrl());

		// Progress below 100 keeps the progress view visible, and 100 hides it.
		shadow.getWebChromeClient().onProgressChanged(web, 99);
		assertEquals(View.VISIBLE, more.progressView.getVisibility());
		shadow.getWebChromeClient().onProgressChanged(web, 100);
		assertEquals(View.GONE, more.progressView.getVisibility());
	}

	/** AdErrorChecker caches the stored error code in a static field, which outlives a test. */
	@Before
	public void forgetCachedAdError() throws Exception {
		Field cached = AdErrorChecker.class.getDeclaredField("cachedErrorCode");
		cached.setAccessible(true);
		// The field is private, so it is set through reflection, with null as the receiver because
		// it is static.
		cached.setInt(null, -1);
	}

	@Test
	public void bannerComesAfterResumeAndGoesOnPause() throws Exception {
		ActivityController<BeautyTip> controller = Robolectric.buildActivity(BeautyTip.class).setup();
		LinearLayout ad = controller.get().findViewById(R.id.ad);
		// Right after setup the container is still empty, and the banner appears only once 100 ms
		// of main looper time have run.
		assertEquals(0, ad.getChildCount());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertTrue(ad.getChildAt(0) instanceof AdView);

		// Pausing the activity takes the banner out of the container again.
		controller.pause();
		assertEquals(0, ad.getChildCount());
	}

	@Test
	public void bannerContainerHiddenAfterARecentAdError() throws Exception {
		// An error code stored with the current time counts as recent, so the container is hidden
		// and no banner is added even after the delay.
		app().getSharedPreferences("Global", Context.MODE_PRIVATE).edit().putInt("ad_error_code", 1)
				.putLong("ad_error_time", System.currentTimeMillis()).commit();

		BeautyTip tip = Robolectric.buildActivity(BeautyTip.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		LinearLayout ad = tip.findViewById(R.id.ad);
		assertEquals(View.GONE, ad.getVisibility());
		assertEquals(0, ad.getChildCount());
	}
}
