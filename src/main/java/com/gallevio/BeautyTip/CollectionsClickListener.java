/*
 * Click handler on the main screen that starts the MyCollections activity through an explicit
 * intent built from the BeautyTip context.
 */
package com.gallevio.BeautyTip;

import android.content.Intent;
import android.view.View;

final class CollectionsClickListener implements View.OnClickListener {
	final BeautyTip tip;

	CollectionsClickListener(BeautyTip beautyTip) {
		this.tip = beautyTip;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(tip, MyCollections.class);
		tip.startActivity(intent);
	}
}
