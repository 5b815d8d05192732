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
	public final boolean onDown(MotionEvent motionevent)
	{
		return false;
	}

	@Override
	public final boolean onFling(MotionEvent motionevent,
			MotionEvent motionevent1, float f, float f1)
	{
		// A horizontal swipe counts only when it is longer than 120 pixels. Start minus end above
		// 120 shows the next tip; below -120 it shows the previous tip.
		if (motionevent.getX() - motionevent1.getX() > 120F) {
			BeautyTip.showNextTip(tip);
			return true;
		} else if (motionevent.getX() - motionevent1.getX() < -120F) {
			BeautyTip.showPreviousTip(tip);
			return true;
		}
		return false;
	}

	@Override
	public final void onLongPress(MotionEvent motionevent) {
	}

	@Override
	public final boolean onScroll(MotionEvent motionevent,
			MotionEvent motionevent1, float f, float f1) {
		return super.onScroll(motionevent, motionevent1, f, f1);
	}

	@Override
	public final void onShowPress(MotionEvent motionevent) {
		super.onShowPress(motionevent);
	}

	@Override
	public final boolean onSingleTapConfirmed(MotionEvent motionevent) {
		return false;
	}

	@Override
	public final boolean onSingleTapUp(MotionEvent motionevent) {
		// Any single tap also advances, so a tap acts like a leftward swipe.
		BeautyTip.showNextTip(tip);
		return true;
	}
}
