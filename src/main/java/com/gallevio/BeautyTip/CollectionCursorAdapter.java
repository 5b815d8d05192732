/*
 * List adapter with one row per cursor row, showing the cursor's second column in the list_item
 * layout's TextView. The one cursor is repositioned on every getItem and getView call, so
 * afterwards it sits on the last index asked for.
 */
package com.gallevio.BeautyTip;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class CollectionCursorAdapter extends BaseAdapter {
	protected Context context;
	protected Cursor cursor;

	public CollectionCursorAdapter(Context context, Cursor cursor) {
		this.context = context;
		this.cursor = cursor;
	}

	@Override
	public int getCount() {
		return cursor.getCount();
	}

	@Override
	public Object getItem(int index) {
		cursor.moveToPosition(index);
		// The cursor itself is returned, not a copy of the row, so the caller must read it before
		// the next reposition.
		return cursor;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int index, View view, ViewGroup viewgroup) {
		cursor.moveToPosition(index);
		if (view == null) {
			// A recycled view is reused as it is; only a missing view is inflated, with no parent.
			view = LayoutInflater.from(context).inflate(R.layout.list_item, null);
		}
		((TextView) view.findViewById(R.id.list_tv_no_delete)).setText(cursor
				.getString(1));
		return view;
	}
}
