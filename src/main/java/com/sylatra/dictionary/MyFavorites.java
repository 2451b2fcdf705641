package com.sylatra.dictionary;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Toast;

import com.goxome.aidestudio.adrt.ADRTLogCatReader;

public class MyFavorites extends Activity 
{
	DatabaseHelper dbHelper;
	ListView listViewFavorite;
	protected void onCreate(Bundle savedInstenceState)
	{
		ADRTLogCatReader.onContext(this, "com.goxome.aidestudio");
		super.onCreate(savedInstenceState);
		setContentView(R.layout.favorites_layout);
		// Each screen builds its own helper, which also repeats the asset-copy check.
		dbHelper=new DatabaseHelper(this);
		listViewFavorite=findViewById(R.id.listViewFavorite);
		loadFavorites();
	}
	
	// --------------♦ هێنانی دڵخوازەکان لە داتابەیسەوە
	private void loadFavorites()
	{
		// getFavorites aliases id to _id, which SimpleCursorAdapter requires.
		Cursor cursor=dbHelper.getFavorites();
		// ڕێکخستنی ئەداپتەر بۆ پیشاندانی ناوی ئینگلیزی
		String[] columns=new String[]{"en"};
		int[] viewIds=new int[]{R.id.textViewRowFavorites};
		SimpleCursorAdapter adapter=new SimpleCursorAdapter(
				this,
				R.layout.singlerow_favorites,
				cursor,
				columns,
				viewIds,
				0);
		SimpleCursorAdapter shown=(SimpleCursorAdapter)listViewFavorite.getAdapter();
		listViewFavorite.setAdapter(adapter);
		if (shown != null)
		{
			shown.getCursor().close();
		}
	}
	
	public void backButtonPressedFavorites(View view)
	{
		finish();
	}

	@Override
	protected void onDestroy()
	{
		((SimpleCursorAdapter)listViewFavorite.getAdapter()).getCursor().close();
		dbHelper.close();
		super.onDestroy();
	}
	
	// --------------♦ پاککردنەوەی هەموو دڵخوازەکان بۆ هەمیشە
	
	public void clearButtonPressedFavorites(View view)
	{
		try {
			dbHelper.clearAllFavorites();
			// clearAllFavorites closes the database, and getFavorites reopens it through the
			// helper. The reload swaps in a new, now empty list and closes the old one's cursor.
			loadFavorites();
			Toast.makeText(this, "هەموو دڵخوازەکان سڕانەوە", Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(this, "کێشەیەک ڕوویدا لە کاتی سڕینەوە", Toast.LENGTH_SHORT).show();
		}
	}
}
