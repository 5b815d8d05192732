/*
 * Turns gestures on a tip view into navigation on a BeautyTip: a long enough horizontal fling
 * moves to the next or previous tip, and a single tap moves to the next. The other callbacks do
 * nothing, return false or defer to the base class.
 */
package com.gallevio.BeautyTip;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class BeautyTipGestureListener extends GestureDetector.SimpleOnGestureListener
{
	final BeautyTip tip;

	public BeautyTipGestureListener(BeautyTip beautytip)
	{
		tip = beautytip;
	}

	@Override
	public final boolean onDown(MotionEvent e)
	{
		return false;
	}

	@Override
	public final boolean onFling(MotionEvent e1,
			MotionEvent e2, float velocityX, float velocityY)
	{
		// e1 is the down event and e2 the release, so a positive difference is a leftward swipe;
		// for example x=300 to x=100 gives 200, over 120, so the next tip shows, while 100 to 300
		// gives -200 and shows the previous one.
		if (e1.getX() - e2.getX() > 120F) {
			BeautyTip.showNextTip(tip);
			return true;
		} else if (e1.getX() - e2.getX() < -120F) {
			BeautyTip.showPreviousTip(tip);
			return true;
		}
		// Horizontal travel of 120 pixels or less either way is not treated as a fling.
		return false;
	}

	@Override
	public final void onLongPress(MotionEvent e) {
	}

	@Override
	public final boolean onScroll(MotionEvent e1,
			MotionEvent e2, float distanceX, float distanceY) {
		return super.onScroll(e1, e2, distanceX, distanceY);
	}

	@Override
	public final void onShowPress(MotionEvent e) {
		super.onShowPress(e);
	}

	@Override
	public final boolean onSingleTapConfirmed(MotionEvent e) {
		return false;
	}

	@Override
	public final boolean onSingleTapUp(MotionEvent e) {
		BeautyTip.showNextTip(tip);
		return true;
	}
}
