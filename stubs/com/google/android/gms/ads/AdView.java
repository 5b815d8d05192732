// Stand-in for the ad network's banner view, which no registry here serves: it fetches no ad,
// shows a plain "Ad" placeholder and reports each load as loaded to its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
	private AdListener adListener;

	public AdView(Context context) {
		super(context);
		setText("Ad");
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.rgb(0x30, 0x60, 0x90));
		setGravity(Gravity.CENTER);
		setMinHeight(50);
	}

	/** The placeholder has one size: the size asked for is not used. */
	public void setAdSize(AdSize adSize) {
	}

	/** No ad network is asked, so the unit id is not used. */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * Reports loaded at once, on the caller's thread, whereas the real AdView loads asynchronously
	 * and may report a failure.
	 */
	public void loadAd(AdRequest request) {
		if (adListener != null)
			adListener.onAdLoaded();
	}

	public void resume() {
	}

	public void destroy() {
	}
}
