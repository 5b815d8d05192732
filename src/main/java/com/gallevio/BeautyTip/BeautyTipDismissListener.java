/*
 * Dialog button handler that closes its dialog whichever button was pressed, without touching the
 * BeautyTip it holds.
 */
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
    public final void onClick(DialogInterface dialog, int which)
    {
    	dialog.dismiss();
    }
}
