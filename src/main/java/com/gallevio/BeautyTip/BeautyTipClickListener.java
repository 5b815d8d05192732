/*
 * Forwards a click on whatever view it is registered with to BeautyTip.showMenu, passing the
 * BeautyTip given at construction.
 */
package com.gallevio.BeautyTip;

import android.view.View;

final class BeautyTipClickListener implements android.view.View.OnClickListener
{
    final BeautyTip tip;

    BeautyTipClickListener(BeautyTip beautytip)
    {
    	tip = beautytip;
    }

    @Override
    public final void onClick(View view)
    {
    	BeautyTip.showMenu(tip);
    }
}
