/*
 * Gives each activity an AdBannerHelper that schedules an ad check on resume and clears ads on
 * pause. A failed setContentView is caught and recorded, and from then on both ad calls are
 * skipped.
 */
package com.gallevio.BeautyTip;

import android.app.Activity;
import android.os.Bundle;

public class BaseActivity extends Activity 
{
	//广告处理者
	protected AdBannerHelper adHelper;
	
	protected boolean contentViewFailed ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		adHelper = new AdBannerHelper(this);
	}

	@Override
	protected void onPause() 
	{
		super.onPause();
		if(!contentViewFailed)
			adHelper.clear();
	}

	@Override
	protected void onResume() 
	{
		super.onResume();
		if(!contentViewFailed)
			adHelper.scheduleCheck();
	}
	
	@Override
	public void setContentView(int id)
	{
		try
		{
			super.setContentView(id);
		}catch(Exception ex)
		{
			ex.printStackTrace();
			contentViewFailed = true;
		}
	}
	

	
}
