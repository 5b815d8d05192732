/*
 * Tells whether ads should be off, using an error code kept with its save time in the Global
 * preferences; the code is read once and then cached in a static field.
 */
package com.gallevio.BeautyTip;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.format.DateUtils;

public final class AdErrorChecker 
{
	/**
	 * -1 means the stored code has not been read yet.
	 */
	private static int cachedErrorCode = -1;
	public static boolean isAdDisabled(Context context)
	{
		if(cachedErrorCode == -1)
		{
			// A missing time reads as 0, so the very first call always takes the reset branch.
			long lastCheckTime = context.getSharedPreferences("Global", Context.MODE_PRIVATE).getLong("ad_error_time", 0);
			
			// After a week the code is reset to 0.
			if((System.currentTimeMillis() - lastCheckTime) > DateUtils.WEEK_IN_MILLIS)
			{
				// Stores code 0 and the current time but leaves the cache at -1, so this call
				// treats the code as not 1 and the next call reads the fresh 0.
				SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
				editor.putInt("ad_error_code", 0);
				editor.putLong("ad_error_time", System.currentTimeMillis());
				editor.commit();
			}else
			{
				cachedErrorCode = context.getSharedPreferences("Global", Context.MODE_PRIVATE).getInt("ad_error_code", 0);
			}
		}
		// Ads are also off below Gingerbread (API level 9), whatever the stored code.
		return cachedErrorCode == 1 || Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD;
	}
}
