/*
 * Delete-button handler for a collection row. It removes the entry whose text is in the button's
 * tag, using a store opened just for this, then sends message 1 to the adapter's handler.
 */
package com.gallevio.BeautyTip;

import android.view.View;

final class HistoryDeleteListener implements View.OnClickListener {
	final CollectionAdapter adapter;

	HistoryDeleteListener(CollectionAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		// Buttons without a tag do nothing.
		if (v.getTag() != null) {
			CollectionStore cs = new CollectionStore(adapter.context2);
			cs.open();
			cs.delete(v.getTag().toString());
			cs.close();
			adapter.updateHandler.sendEmptyMessage(1);
		}
	}

}
