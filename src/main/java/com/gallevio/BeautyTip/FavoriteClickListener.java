/*
 * Saves the tip on the current page to the collection store. It finds the page's text view by its
 * tag and, unless the text is empty or is the welcome message, opens a store, inserts the text,
 * closes the store and shows a toast.
 */
package com.gallevio.BeautyTip;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

final class FavoriteClickListener implements View.OnClickListener 
{
	final BeautyTip tip;

	FavoriteClickListener(BeautyTip beautyTip) 
	{
		this.tip = beautyTip;
	}

	@Override
	public final void onClick(View v) 
	{
		TextView content = (TextView) tip.tipFlipper.getCurrentView().findViewWithTag("text");
		String tips;
		if (content.getText() != null)
			tips = (String) content.getText();
		else
			tips = "";

		// The welcome page is not a tip, so it is never saved.
		if (!"".equals(tips) && !tip.getString(R.string.welcome).equals(tips)) 
		{
			
			CollectionStore cs = new CollectionStore(tip);
			cs.open();
			cs.insert(tips);
			cs.close();
			Toast.makeText(tip, R.string.add_to_fav, Toast.LENGTH_LONG).show();
		}
	}
}
