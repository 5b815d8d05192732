/*
 * Swaps the background behind the more button to its pressed image on finger down and back on
 * finger up.
 */
package com.gallevio.BeautyTip;

import android.view.MotionEvent;
import android.view.View;

final class MoreLayoutTouchListener implements View.OnTouchListener {
	final BeautyTip tip;

	MoreLayoutTouchListener(BeautyTip beautyTip) {
		tip = beautyTip;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			tip.moreLayout.setBackgroundResource(R.drawable.sc_p);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			tip.moreLayout.setBackgroundResource(R.drawable.sc);
		}
		// Returning false leaves the event to the button, so its click listener still fires.
		return false;
	}

}
