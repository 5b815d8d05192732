/*
 * Calls finish on the held MyCollections when the view it is registered on is clicked.
 */
package com.gallevio.BeautyTip;

import android.view.View;

final class MyCollectionsCloseListener implements
		android.view.View.OnClickListener {
	final MyCollections collections;

	MyCollectionsCloseListener(MyCollections mycollections) {
		collections = mycollections;
	}

	@Override
	public final void onClick(View view) {
		collections.finish();
	}
}
