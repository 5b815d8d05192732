/*
 * Gives an ImageButton pressed feedback by showing R.drawable.s_p while a finger is down and
 * R.drawable.s again on release.
 */
package com.gallevio.BeautyTip;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

final class BeautyTipImageTouchListener implements View.OnTouchListener
{
	final BeautyTip tip;

	BeautyTipImageTouchListener(BeautyTip tip)
	{
		this.tip = tip;
	}

	/**
	 * The view must be an ImageButton, since the cast below fails for any other view.
	 */
	@Override
	public final boolean onTouch(View v, MotionEvent event)
	{
		// Returning false lets the button's own click handling still run.
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			((ImageButton) v).setImageResource(R.drawable.s_p);
		else if (event.getAction() == MotionEvent.ACTION_UP)
			((ImageButton) v).setImageResource(R.drawable.s);
		return false;
	}
}
