/*
 * Lists the saved entries. onCreate reads them once from CollectionStore into the list.
 * refreshList rereads them and shows them through a CollectionAdapter wired to updateHandler, so
 * row delete buttons can trigger a reload; it then closes the cursor of the adapter it replaced.
 * An empty result leaves the list without an adapter and closes its cursor at once.
 */
package com.gallevio.BeautyTip;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;

public class MyCollections extends BaseActivity {
	
	ListView collectionList;
	FrameLayout backgroundLayout;

	/**
	 * Given to each CollectionAdapter; row delete buttons post message 1 to it.
	 */
	final Handler updateHandler = new MyCollectionsHandler(this);

	// 重新载入我的收藏并更新listview
	static void refreshList(MyCollections collections) {
		CollectionStore cs = new CollectionStore(collections);
		cs.open();
		Cursor cursor = cs.query();
		cs.close();
		// Kept so its cursor can be closed after the list has switched away from it; closing it
		// first would leave the list reading a closed cursor.
		Object old = collections.collectionList.getAdapter();
		if (cursor.getCount() > 0) {
			CollectionAdapter adapter = new CollectionAdapter(collections, cursor, collections.updateHandler);
			collections.collectionList.setAdapter(adapter);
		} else {
			cursor.close();
			collections.collectionList.setAdapter(null);
		}
		// The replaced adapter's cursor is no longer read.
		if (old instanceof CollectionCursorAdapter)
			((CollectionCursorAdapter) old).cursor.close();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		//设置视图
		setContentView(R.layout.collections);
		//背景
		backgroundLayout = (FrameLayout) this.findViewById(R.id.bj_layout);
		//返回按钮
		ImageButton ib = (ImageButton) findViewById(R.id.backBtn);
		ib.setOnClickListener(new MyCollectionsCloseListener(this));
		ib.setOnTouchListener(new MyCollectionsButtonTouchListener(this));
		//删除按钮
		final Button btn = (Button) findViewById(R.id.deleteBtn);
		btn.setOnClickListener(new MyCollectionsClickListener(this));
		btn.setOnTouchListener(new MyCollectionsViewTouchListener(this));
		//我的收藏列表
		collectionList = (ListView) findViewById(R.id.collectionView);
		// Rows are laid out with no divider gap between them.
		collectionList.setDividerHeight(0);
		//载入我的收藏cursor
		CollectionStore cs = new CollectionStore(this);
		cs.open();
		Cursor cursor = cs.query();
		cs.close();
		//更新listview
		if (cursor.getCount() > 0) {
			// onCreate uses CollectionCursorAdapter, while refreshList uses
			// CollectionAdapter; keep the empty-result handling the same in both.
			CollectionCursorAdapter sca = new CollectionCursorAdapter(this,cursor);
			collectionList.setAdapter(sca);
		} else {
			cursor.close();
			collectionList.setAdapter(null);
		}

	}
}
