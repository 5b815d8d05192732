/*
 * Gives press feedback by changing the background of MyCollections.backgroundLayout, not of the
 * touched view, to R.drawable.sc_p on touch down and R.drawable.sc on release. Returning false
 * leaves the event to the view's other handlers.
 */
package com.gallevio.BeautyTip;

import android.view.MotionEvent;
import android.view.View;

final class MyCollectionsViewTouchListener implements View.OnTouchListener {
	final MyCollections collections;

	MyCollectionsViewTouchListener(MyCollections mycollections) {
		collections = mycollections;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			collections.backgroundLayout
					.setBackgroundResource(R.drawable.sc_p);
		else if (event.getAction() == MotionEvent.ACTION_UP)
			collections.backgroundLayout.setBackgroundResource(R.drawable.sc);
		return false;
	}
}
