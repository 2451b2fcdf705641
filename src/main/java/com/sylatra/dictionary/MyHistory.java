/*
 * Lists past lookups from DatabaseHelper's history cursor, one line per row's word column, and
 * lets the user empty that history; each reload swaps in a fresh cursor and closes the one it
 * replaces.
 */
package com.sylatra.dictionary;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.goxome.aidestudio.adrt.ADRTLogCatReader;

public class MyHistory extends Activity {
	ListView listViewHistory;
	DatabaseHelper dbHelper;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.goxome.aidestudio");//for Catching exceptions and errors
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_history);
		dbHelper=new DatabaseHelper(this);
		listViewHistory=findViewById(R.id.listViewHistory);
		loadHistory();
	}
	
	
	
	
	
	/**
	 * Reads the old adapter before installing the new one and closes its cursor only afterwards,
	 * so the list never holds a closed cursor; on the first load there is no old adapter.
	 */
	private void loadHistory(){
		Cursor cursorHistory=dbHelper.getHistory();
		String[] fields=new String[]{"word"};
		SimpleCursorAdapter adapter=new SimpleCursorAdapter(this,android.R.layout.simple_list_item_1, cursorHistory, fields, new int[] {android.R.id.text1}, 0);
		SimpleCursorAdapter shown=(SimpleCursorAdapter)listViewHistory.getAdapter();
		 listViewHistory.setAdapter(adapter);
		 if(shown!=null){
			 shown.getCursor().close();
		 }
	 }
	
	 public void clearButtonPressed(View v){
		 dbHelper.clearHistory();
		 loadHistory();
	 }
	
	
	 public void backButtonPressedHistory(View v){
		 finish();
	 }

	 @Override
	 protected void onDestroy(){
		 ((SimpleCursorAdapter)listViewHistory.getAdapter()).getCursor().close();
		 dbHelper.close();
		 super.onDestroy();
	 }
	 
	 
}
