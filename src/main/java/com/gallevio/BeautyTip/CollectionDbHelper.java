/*
 * Creates the Beauty_tip_collections SQLite database at version 1 for CollectionStore. On first
 * creation it builds a collections table of unique, non-null text values and a my_count table
 * seeded with one row whose count is 0.
 */
package com.gallevio.BeautyTip;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

final class CollectionDbHelper extends SQLiteOpenHelper {
	final CollectionStore store;

	public CollectionDbHelper(CollectionStore store, Context context) {
		super(context, "Beauty_tip_collections", null, 1);
		this.store = store;
	}

	@Override
	public final synchronized void close() {
		super.close();
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {
		// The unique constraint on value means the same text can be stored only once.
		db
				.execSQL("create table collections (_id integer primary key autoincrement,value text unique not null);");
		db
				.execSQL("create table my_count (_id integer primary key autoincrement,count integer unique not null);");
		ContentValues values = new ContentValues();
		values.put("count", 0);
		db.insert("my_count", null, values);
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
