/*
 * Acts on the item picked in a BeautyTip options dialog by its index: 0 passes the current tip to
 * tipProvider.insert, 1 to tipProvider.delete, and 2 opens a text message prefilled with the tip;
 * other indexes do nothing.
 */
package com.gallevio.BeautyTip;

import android.content.DialogInterface;
import android.content.Intent;

final class BeautyTipOptionsListener implements DialogInterface.OnClickListener {
	final BeautyTip tip;

	BeautyTipOptionsListener(BeautyTip tip) {
		this.tip = tip;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (which == 0)
			tip.tipProvider.insert(BeautyTip.currentTip(tip));
		else if (which == 1)
			tip.tipProvider.delete(BeautyTip.currentTip(tip));
		else if (which == 2) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.putExtra("sms_body", BeautyTip.currentTip(tip));
			intent.setType("vnd.android-dir/mms-sms");
			this.tip.startActivity(intent);
		}
	}
}
