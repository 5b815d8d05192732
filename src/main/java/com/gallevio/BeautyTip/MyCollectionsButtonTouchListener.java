package com.gallevio.BeautyTip;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

final class MyCollectionsButtonTouchListener implements
		android.view.View.OnTouchListener {
	final MyCollections collections;

	MyCollectionsButtonTouchListener(MyCollections mycollections) {
		collections = mycollections;
	}

	@Override
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		// Swaps the button background on press (action 0) and release (action 1). Returning false
		// keeps its click listener working.
		if (paramMotionEvent.getAction() == 0)
			((ImageButton) paramView).setBackgroundResource(R.drawable.b_p);
		else if (paramMotionEvent.getAction() == 1)
			((ImageButton) paramView).setBackgroundResource(R.drawable.b);
		return false;
	}
}
