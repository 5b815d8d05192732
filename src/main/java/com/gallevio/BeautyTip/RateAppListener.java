/*
 * Positive-button handler of the rating dialog. It opens the app page address stored in a string
 * resource with an ACTION_VIEW intent, leaving the choice of app to the system.
 */
package com.gallevio.BeautyTip;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class RateAppListener implements DialogInterface.OnClickListener
{
	final BeautyTip tip;
	
	RateAppListener(BeautyTip beautyTip)
	{
		tip = beautyTip;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) 
	{
		Uri uri = Uri.parse(tip.getResources().getString(R.string.dearuser_appurl));  
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);  
        tip.startActivity(intent);  
	}
}
