package com.gallevio.BeautyTip;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

final class CollectionDbHelper extends SQLiteOpenHelper {
	final CollectionStore store;

	public CollectionDbHelper(CollectionStore collectionstore, Context context) {
		// This sets the database file name and schema version 1. onUpgrade is empty, so raising
		// the version alters no tables.
		super(context, "Beauty_tip_collections", null, 1);
		this.store = collectionstore;
	}

	@Override
	public final synchronized void close() {
		super.close();
	}

	@Override
	public final void onCreate(SQLiteDatabase sqlitedatabase) {
		sqlitedatabase
				.execSQL("create table collections (_id integer primary key autoincrement,value text unique not null);");
		sqlitedatabase
				.execSQL("create table my_count (_id integer primary key autoincrement,count integer unique not null);");
		// my_count starts with a single row holding 0.
		ContentValues contentvalues = new ContentValues();
		contentvalues.put("count", 0);
		sqlitedatabase.insert("my_count", null, contentvalues);
	}

	@Override
	public final void onUpgrade(SQLiteDatabase sqlitedatabase, int i, int j) {
	}
}
