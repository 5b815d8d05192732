/*
 * Delivers delayed ad checks: every message it receives makes the helper run checkAd, whatever the
 * message says.
 */
package com.gallevio.BeautyTip;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class RefreshHandler extends Handler 
{
	/**
	 * Held weakly so queued messages do not keep the helper alive; once the helper is collected,
	 * messages are ignored.
	 */
	WeakReference<AdBannerHelper> helperRef;
	public RefreshHandler(AdBannerHelper helper) 
	{
		helperRef = new WeakReference<AdBannerHelper>(helper);
	}
	
	@Override
	public final void handleMessage(Message msg) 
	{

		super.handleMessage(msg);
		AdBannerHelper helper = helperRef.get();
		if(helper != null)
		{
			helper.checkAd();
		}
	}// handleMessage
}
