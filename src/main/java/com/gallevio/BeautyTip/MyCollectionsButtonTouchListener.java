package com.gallevio.BeautyTip;

import android.view.MotionEvent;
import android.view.View;

final class MyCollectionsButtonTouchListener implements
		android.view.View.OnTouchListener {
	final MyCollections collections;

	MyCollectionsButtonTouchListener(MyCollections mycollections) {
		collections = mycollections;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// Swaps the button background on press and release. Returning false keeps its click
		// listener working.
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			v.setBackgroundResource(R.drawable.b_p);
		else if (event.getAction() == MotionEvent.ACTION_UP)
			v.setBackgroundResource(R.drawable.b);
		return false;
	}
}
