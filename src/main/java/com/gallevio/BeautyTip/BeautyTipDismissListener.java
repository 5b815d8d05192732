package com.gallevio.BeautyTip;

import android.content.DialogInterface;

final class BeautyTipDismissListener implements DialogInterface.OnClickListener
{
    final BeautyTip tip;

    BeautyTipDismissListener(BeautyTip tip)
    {
    	this.tip = tip;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
    	// This only closes the dialog; the selected index is ignored.
    	dialoginterface.dismiss();
    }
}
