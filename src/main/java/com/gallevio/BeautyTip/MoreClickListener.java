/*
 * Click handler on the main screen's more button that starts the More activity through an explicit
 * intent.
 */
package com.gallevio.BeautyTip;

import android.content.Intent;
import android.view.View;

final class MoreClickListener implements View.OnClickListener {
	final BeautyTip tip;

	MoreClickListener(BeautyTip beautyTip) {
		tip = beautyTip;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(tip, More.class);
		tip.startActivity(intent);
	}
}
