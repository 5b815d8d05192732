/*
 * Listens to banner load events for one AdBannerHelper. A successful load hands the helper's own
 * adView back to setAdView so it lands in the container; a failure only reaches the base class.
 */
package com.gallevio.BeautyTip;

import com.google.android.gms.ads.AdListener;

final class AdLoadListener extends AdListener
{
	final AdBannerHelper owner;

	AdLoadListener(AdBannerHelper owner) 
	{
		this.owner = owner;
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) 
	{
		// 广告加载失败
		super.onAdFailedToLoad(errorCode);

	}

	@Override
	public final void onAdLoaded() 
	{

		super.onAdLoaded();
		owner.setAdView(owner.adView);

	}
}// AdLoadListener
