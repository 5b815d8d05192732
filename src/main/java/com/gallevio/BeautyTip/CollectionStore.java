/*
 * Wraps the collections table with open, insert, delete, query and close. open must run first: it
 * creates the helper and keeps a writable database in a field the other methods use, and close
 * releases both and nulls them so a later open starts fresh.
 */
package com.gallevio.BeautyTip;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class CollectionStore
{
    private final Context context;
    private CollectionDbHelper dbHelper;
    private SQLiteDatabase database;

    public CollectionStore(Context context)
    {
      this.context = context;
    }

    public final SQLiteDatabase open()
    {
      this.dbHelper = new CollectionDbHelper(this, this.context);
      this.database = this.dbHelper.getWritableDatabase();
      return this.database;
    }

    public final void insert(String value)
    {
      // Any exception is caught and dropped, so the caller learns nothing about whether the row
      // was added.
      try
      {
        ContentValues values = new ContentValues();
        values.put("value", value);
        this.database.insert("collections", null, values);
      }
      catch (Exception e)
      {
      }
    }

    public final void close()
    {
      if (this.database != null)
      {
        this.database.close();
        this.database = null;
      }
      if (this.dbHelper != null)
      {
        this.dbHelper.close();
        this.dbHelper = null;
      }
    }

    public final void delete(String value)
    {
      // Doubles each single quote so the value fits inside the quoted SQL literal, for example
      // it's becomes it''s.
      String escaped = value.replaceAll("'", "''");
      this.database.delete("collections", "value = '" + escaped + "'", null);
    }

    public final Cursor query()
    {
      // Distinct rows of _id and value, ordered by the autoincrement _id so they come back in
      // insertion order.
      Cursor cursor = this.database.query(true, "collections", new String[] { "_id", "value" }, null, null, null, null, "_id", null);
      // The cursor is returned already on its first row, or on no valid row when the table is
      // empty.
      cursor.moveToFirst();
      return cursor;
    }
  }
