/*
 * Row adapter for saved entries, built on CollectionCursorAdapter's cursor and context. Each row
 * shows the cursor's second column and puts the same text in its delete button's tag.
 * HistoryDeleteListener deletes by that text and then signals updateHandler with message 1.
 */
package com.gallevio.BeautyTip;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

public final class CollectionAdapter extends CollectionCursorAdapter {
	/**
	 * Kept for HistoryDeleteListener, which opens its own store with it.
	 */
	Context context2;
	Handler updateHandler;

	public CollectionAdapter(Context context, Cursor cursor, Handler handler) {
		super(context, cursor);
		context2 = context;
		updateHandler = handler;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// The shared cursor is repositioned for every row before any column is read.
		cursor.moveToPosition(position);
		// 使用列表项布局构造convertView
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.list_item_with_delete_button, null);
		}
		TextView tv = (TextView) convertView.findViewById(R.id.list_tv);
		tv.setText(cursor.getString(1));
		ImageButton btnDelete = (ImageButton) convertView
				.findViewById(R.id.btn_delete);
		btnDelete.setTag(cursor.getString(1));
		btnDelete.setOnClickListener(new HistoryDeleteListener(this));
		return convertView;
	}

}
