package com.gallevio.BeautyTip;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public final class AdErrorChecker 
{
	/**
	 * -1 means not read yet. It stays -1 after a weekly reset, so the next call checks the stored
	 * time again.
	 */
	private static int cachedErrorCode = -1;
	public static boolean isAdDisabled(Context context)
	{
		if(cachedErrorCode == -1)
		{
			long lastCheckTime = context.getSharedPreferences("Global", Context.MODE_PRIVATE).getLong("ad_error_time", 0);
			
			// 7*24*3600*1000 = 604,800,000 ms, one week, which fits in an int. After that the code
			// is reset to 0.
			if((System.currentTimeMillis() - lastCheckTime) > (7*24*3600*1000))
			{
				SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
				editor.putInt("ad_error_code", 0);
				editor.putLong("ad_error_time", System.currentTimeMillis());
				editor.commit();
			}else
			{
				cachedErrorCode = context.getSharedPreferences("Global", Context.MODE_PRIVATE).getInt("ad_error_code", 0);
			}
		}
		// Ads are also off below API level 9, whatever the stored code.
		return cachedErrorCode == 1 || Build.VERSION.SDK_INT < 9;
	}
}
