/*
 * Calls MyCollections.refreshList on the held MyCollections each time the view it is registered on
 * is clicked.
 */
package com.gallevio.BeautyTip;

import android.view.View;

final class MyCollectionsClickListener implements
		android.view.View.OnClickListener {
	final MyCollections collections;

	MyCollectionsClickListener(MyCollections mycollections) {
		collections = mycollections;
	}

	@Override
	public final void onClick(View view) {
		MyCollections.refreshList(collections);
	}
}
