/*
 * Provides the dictionary's SQLite storage by copying a bundled word database from the app assets
 * into the app's databases folder and then opening it through SQLiteOpenHelper. The constructor
 * sets the shared path, and the copy runs before any database is opened, so the helper finds the
 * copied file rather than making an empty one. Word lookups read mywordstbl, while history_tbl and
 * favorites_tbl hold the user's lookups and saved entries.
 */
package com.sylatra.dictionary;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper extends SQLiteOpenHelper
{
	/**
	 * Static and empty until a constructor fills it in from the app's data directory; copyDatabase
	 * builds every path from it.
	 */
	private static String DB_PATH="";
	private static String DB_NAME = "dictionary.db";
	private final Context myContext;
	public DatabaseHelper(Context context)
	{
		super(context, DB_NAME,null,1);
		this.myContext=context;
		DB_PATH = context.getApplicationInfo().dataDir+"/databases/";
		try
		{
			// Getting the database is lazy, so copying here, before any getReadableDatabase or
			// getWritableDatabase call, puts the asset file in place first.
			this.copyDatabase();
		}
		catch (IOException e)
		{
			// A failed copy leaves no partial file, so the next start copies again, and it stops
			// this start rather than open an empty database in its place.
			new File(DB_PATH + DB_NAME).delete();
			throw new RuntimeException(e);
		}
	}
	// copies the bundled database from assets on first run
	private void  copyDatabase() throws IOException
	{
		File dbFolder = new File(DB_PATH);
        if (!dbFolder.exists())
		{
                dbFolder.mkdirs();
			
        }
        String fileDB = DB_PATH + DB_NAME;
		File file=new File(fileDB);
		// An existing file is kept as it is, so the asset is copied only once per install.
		if(!file.exists())
		{
			InputStream in = myContext.getAssets().open(DB_NAME);
			OutputStream out = new FileOutputStream(fileDB);
			byte[] buffer = new byte[1024];
			int length;
			// read returns -1 at end of stream, which ends the loop; each pass writes only the
			// bytes actually read.
			while ((length = in.read(buffer)) > 0)
			{
				out.write(buffer, 0, length);
			}
			out.flush();
			out.close();
			in.close();
		}	
	}
	/**
	 * IF NOT EXISTS lets this run against a copied file that already has these tables without
	 * failing.
	 */
	@Override
	public void onCreate(SQLiteDatabase db)
	{
		// جەدولی مێژوو (هیستۆری)
        db.execSQL("CREATE TABLE IF NOT EXISTS history_tbl (id INTEGER PRIMARY KEY AUTOINCREMENT, word TEXT, date DATETIME DEFAULT CURRENT_TIMESTAMP)");
        
        // جەدولی دڵخوازەکان (دڵخواز)
        // تێبینی: من ڕێکخستنەکەم بۆ جەدولێکی تایبەتی دڵخوازەکان داناوە کە تەواوی زانیارییەکانی وشەکان تێدابێت
        db.execSQL("CREATE TABLE IF NOT EXISTS favorites_tbl (id INTEGER PRIMARY KEY AUTOINCREMENT, en TEXT, ku TEXT, ar TEXT, fa TEXT, tr TEXT, ipa TEXT)");
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}
	
	public Cursor getWords(String prefix)
	{
		SQLiteDatabase db=this.getReadableDatabase();
		// The prefix is matched at the start of the word, so "ap" becomes "ap%" and matches
		// "apple".
		return db.rawQuery("SELECT * FROM mywordstbl WHERE myenglishclm LIKE ?",new String[]{prefix+"%"});
	}
	public void addHistory(String word) 
	{
		SQLiteDatabase db = this.getWritableDatabase();
		// Removing the old row first keeps one row per word and gives a repeat lookup the newest
		// id, so "cat" looked up twice appears once, at the top.
		db.delete("history_tbl", "word = ?", new String[]{word});
		ContentValues values = new ContentValues();
		values.put("word", word);
		db.insert("history_tbl", null, values);
	}
	public Cursor getHistory()
	{
		SQLiteDatabase db = this.getReadableDatabase();
		// The id is renamed _id because SimpleCursorAdapter needs that column; descending id puts
		// the newest entries first.
		return db.rawQuery("SELECT id as _id, word FROM history_tbl ORDER BY id DESC", null);
	}
	public void clearHistory() 
	{
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("history_tbl", null, null); 
    }
	
	public void addFavorite(String en, String ku, String ar, String fa, String tr, String ipa) 
	{
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("en", en);
        values.put("ku", ku);
        values.put("ar", ar);
        values.put("fa", fa);
        values.put("tr", tr);
        values.put("ipa", ipa);
        db.insert("favorites_tbl", null, values);
    }
	public void clearAllFavorites()
	{
		// 1. وەرگرتنی ڕێگە بۆ نووسین لە داتابەیس
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(
            "favorites_tbl", // ناوی تەیبڵەکە
            null,            // مەرجێک نییە
            null             // هیچ پارامەترێک بە مەرج نییە
        );
        // 4. داخستنی داتابەیسەکە بۆ بەڕێکردنی منابەکە
        db.close(); 
	}
	public Cursor getFavorites() 
	{
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery("SELECT id as _id, en, ku FROM favorites_tbl ORDER BY id DESC", null);
    }
	public void deleteFavorite(int id) 
	{
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete("favorites_tbl", "id = ?", new String[]{String.valueOf(id)});
	}
}
