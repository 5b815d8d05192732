/*
 * Swaps the background behind the favorite button to its pressed image on finger down and back on
 * finger up.
 */
package com.gallevio.BeautyTip;

import android.view.MotionEvent;
import android.view.View;

final class ScLayoutTouchListener implements View.OnTouchListener {
	final BeautyTip tip;

	ScLayoutTouchListener(BeautyTip beautyTip) {
		tip = beautyTip;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			tip.scLayout.setBackgroundResource(R.drawable.sc_p);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			tip.scLayout.setBackgroundResource(R.drawable.sc);
		}
		// Returning false leaves the event to the button, so its save click still fires.
		return false;
	}

}
