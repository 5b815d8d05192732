/*
 * Shows a banner ad inside the layout view with id ad. scheduleCheck posts message 0 to
 * RefreshHandler with a 100 ms delay, and handling that message calls checkAd. checkAd either
 * resumes the ad already placed or finds the container and requests a new ad. On a successful
 * load, AdLoadListener passes the view to setAdView, which places it in the container. clear
 * cancels the pending check, empties the container and destroys the view, so it pairs with
 * scheduleCheck across pause and resume.
 */
package com.gallevio.BeautyTip;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class AdBannerHelper {
	private final RefreshHandler refreshHandler = new RefreshHandler(this);
	private Activity activity;

	private LinearLayout adContainer;
	// 广告id
	private String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	/**
	 * Package-visible so AdLoadListener can hand it back to setAdView once an ad has loaded.
	 */
	AdView adView = null;
	// 广告大小
	private AdSize adSize = AdSize.SMART_BANNER;

	public AdBannerHelper(Activity activity) {
		this.activity = activity;
	}

	private View findAdContainer() {

		adContainer = (LinearLayout) activity.findViewById(R.id.ad);

		return adContainer;
	}

	private void destroyAdView() {
		try {
			if (adView != null) {
				// Detaches the listener, then destroys the view and forgets it, so the next
				// checkAd builds a fresh one.
				adView.setAdListener(null);
				adView.destroy();
				adView = null;
			}
		} catch (Exception ex) {
			// 忽略
		} catch (Error ex) {
			// 忽略
		}
	}

	public final void clear() {

		refreshHandler.removeMessages(0);

		if (null != adContainer) {

			adContainer.removeAllViews();
		}
		destroyAdView();

	}

	public final void setAdView(View adView) {

		if (adContainer != null) {

			adContainer.removeAllViews();
		}

		if (adView != null) {

			// A view can have only one parent, so it is first taken out of whatever group holds it
			// by emptying that group.
			ViewGroup vg = (ViewGroup) adView.getParent();
			if (vg != null) {
				vg.removeAllViews();
			}
			if (adContainer != null) {
				adContainer.addView(adView);
			}

		}

	}

	public final void scheduleCheck() {

		refreshHandler.sendEmptyMessageDelayed(0, 100);
	}

	// 检查广告
	public final void checkAd() {
		// A non-empty container means an ad is already shown, so it only needs resuming.
		if (adContainer != null && adContainer.getChildCount() > 0) {
			if (adView != null) {
				adView.resume();
			}

		} else {
			Log.e("checkAd", "checkAd");

			findAdContainer();

			if (null != adContainer) {

				// With no unit id, or with ads disabled, the container is hidden and the reference
				// dropped, so each later check looks it up and hides it again.
				if (adUnitId == null	|| AdErrorChecker.isAdDisabled(activity)) {

					if (findAdContainer() != null) {
						clear();
						adContainer.setVisibility(View.GONE);
						adContainer = null;
					}

					return;
				}

				try {
					
					// The view is built once and reused; later checks only send a new request.
					if (adView == null) {						
						adView = new AdView(activity.getApplicationContext());
						adView.setAdSize(adSize);
						adView.setAdUnitId(adUnitId);
						adView.setAdListener(new AdLoadListener(this));
					}

					if(adView!=null)
					{
						AdRequest.Builder adb = new AdRequest.Builder();
						adView.loadAd(adb.build());
					}
					
				} catch (Error ex) {
					// Any failure while building or loading discards the view so the next check
					// starts over.
					ex.printStackTrace();
					destroyAdView();
				} catch (Exception ex) {
					ex.printStackTrace();
					destroyAdView();
				}

			}

		}
	}
}
