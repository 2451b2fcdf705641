package com.sylatra.dictionary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.goxome.aidestudio.adrt.ADRTLogCatReader;

/**
 * Search screen: lists words from mywordstbl by prefix in currentColumn, with a slide-out menu
 * that picks the language column or opens other screens.
 */
public class MainActivity extends Activity 
{
	// =======| 1. تایبەتمەندییە گۆڕاوەکان
	
	DatabaseHelper dbHelper;
	ListView listViewSearch;
	ListView listViewSlider;
	EditText editTextSearch;
	LinearLayout layoutSlider;
	
	// پێوەرەکانی بەرنامەکە
	boolean isSliderOpen = false;
	
	// لیستی دۆخ و ئایکۆنەکان
	String[] sliderItems =
	{
		"English", "Kurdish", "Arabic", "Persian", "History", "Favorites",
		"Facebook", "About"
	};
	/**
	 * Must stay index-aligned with sliderItems. Positions 0-3 are also mapped to columns in
	 * SliderItemClickListener.
	 */
	int[] sliderIcons =
        {
        R.drawable.english, R.drawable.kurdish, R.drawable.arabic, R.drawable.persian, R.drawable.history_black,
        R.drawable.favorites, R.drawable.facebook, R.drawable.about};
	/**
	 * This name is concatenated into SQL rather than bound, so it must only ever hold one of the
	 * four fixed column names set in SliderItemClickListener.
	 */
	String currentColumn = "myenglishclm";
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		ADRTLogCatReader.onContext(this, "com.goxome.aidestudio");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// ١. بەستنەوەی پێکهاتەکان
		dbHelper= new DatabaseHelper(this);
		listViewSearch=findViewById(R.id.listViewSearch);
		listViewSlider=findViewById(R.id.listViewSlider);
		editTextSearch=findViewById(R.id.editTextSearchBar);
		layoutSlider=findViewById(R.id.layoutSliderr);
		// پیشاندانی هەموو وشەکان یەکەمجار
		displayAllWords();
		// ٢. ڕێکخستنی لیستی سلایدەر
		SliderAdapter sliderAdapter = new SliderAdapter(this, sliderItems, sliderIcons);
		listViewSlider.setAdapter(sliderAdapter);
		// کلیکی سلایدەر
		listViewSlider.setOnItemClickListener(new SliderItemClickListener());
		// ٣. گوێگرتن بۆ گۆڕانی دەقەکەی خانەی گەڕان
		editTextSearch.addTextChangedListener(new SearchTextWatcher());
		// ٤. کلیکی لیستی گەڕان
		listViewSearch.setOnItemClickListener(new SearchResultClickListener());
		// ٥. دوگمەی سلایدەر
		findViewById(R.id.buttonSlider).setOnClickListener(new SliderButtonClickListener());
	}
	@Override
	public void onBackPressed()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("چوونە دەرەوە");
		builder.setMessage("ئایا دەتەوێت لە بەرنامەکە بچیتە دەرەوە؟");
		builder.setPositiveButton("بەڵێ", new ExitClickListener());
		builder.setNegativeButton("نەخێر", new CancelClickListener());
		builder.create().show();
	}
	// دەستپێکردنی بەرنامەکە لەگەڵ پیشاندانی هەموو وشەکان
	// --------------♦ فەنکشنی نیشاندانی هەموو وشەکان لە سەرەتادا
	private void displayAllWords()
	{
		try
		{
			// rowid is aliased to _id because SimpleCursorAdapter requires that column.
			String query="SELECT rowid as _id, * FROM mywordstbl ORDER BY " + currentColumn + " ASC LIMIT 100"; // تەنها 100 وشەی یەکەم نیشان دەدات بۆ ئەوەی لەگەڵ خێراییشدا بێت
			SQLiteDatabase db=dbHelper.getReadableDatabase();
			Cursor cursor=db.rawQuery(query, null);
			if (cursor != null)
			{
				String[] columnsToDisplay=new String[]{currentColumn};
				int[] viewIds=new int[]{R.id.textViewRow};
				// Each call builds a new adapter over a new cursor, replacing the previous list and
				// closing its cursor.
				SimpleCursorAdapter adapter=new SimpleCursorAdapter(this,
															  R.layout.singlerow, cursor, columnsToDisplay, viewIds, 0);
				SimpleCursorAdapter shown=(SimpleCursorAdapter)listViewSearch.getAdapter();
				listViewSearch.setAdapter(adapter);
				if (shown != null)
				{
					shown.getCursor().close();
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	// --------------♦ فەنکشنی گەڕان لە وشەکاندا
	private void searchWords(String searchTerm)
	{
		try
		{
			// گەڕان دەستپێکەکەی بە هەموو پیتێکدا دەدات (LIKE 'term%')
			String selection="SELECT rowid as _id, * FROM mywordstbl WHERE " + currentColumn + " LIKE ?";
			SQLiteDatabase db = dbHelper.getReadableDatabase();
			// This is the same prefix match as getWords; % or _ in the typed text act as
			// wildcards.
			Cursor cursor = db.rawQuery(selection, new String[]{searchTerm + "%"});
			
			// گرێدانی ئەنجامەکان بە ListViewی گەڕان
			String[] columnsToDisplay=new String[]{currentColumn};
			int[] viewIds=new int[]{R.id.textViewRow};
			
			SimpleCursorAdapter adapter=new SimpleCursorAdapter(
					this,
					R.layout.singlerow,
					cursor,
					columnsToDisplay,
					viewIds,
					0);
			// Highlighting is applied only to search results, not to the unfiltered listing.
			adapter.setViewBinder(new HighlightViewBinder());
			SimpleCursorAdapter shown=(SimpleCursorAdapter)listViewSearch.getAdapter();
			listViewSearch.setAdapter(adapter);
			if (shown != null)
			{
				shown.getCursor().close();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	public void clearButtonPressed(View view)
	{
		try
		{
			if (editTextSearch != null)
			{
				editTextSearch.setText("");
				// لێرەدا TextWatcher بانگ دەکرێت و displayAllWords جارێکی تر لە onTextChanged بۆ ڕێکخستنەوەی لیستەکە
				displayAllWords();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	public void historyButtonPressed(View view)
	{
		try
		{
			Intent intent = new Intent(this, MyHistory.class);
			startActivity(intent);
		}
		catch (Exception e)
		{
			Toast.makeText(this, "هەڵە لە کردنەوەی مێژوو: " + e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
	public void activationButtonPressed(View view)
	{
		Intent intent = new Intent(this, MyActivation.class);
		startActivity(intent);
	}
	// --------------♦ هەڵکردنەوە و داخستنی سلایدەر
	private void toggleSlider()
	{
		// ڕێکخستنی نمه‌ره‌کان بۆ کردن و داخستنی سلایدەر
		float targetWeight = isSliderOpen ? 0.0f : 0.7f; // ٧٠٪ بۆ کردنەوە
		// Width 0 with a weight sizes the slider from its weight share of a horizontal
		// LinearLayout parent. Weight 0 collapses it, and 0.7 gives it 70% of the space.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
			0,
			LinearLayout.LayoutParams.MATCH_PARENT,
			targetWeight
		);
		layoutSlider.setLayoutParams(params);
		// The flag is flipped after the layout change, so it always describes the weight now
		// applied.
		isSliderOpen = !isSliderOpen;
	}
	// --------------♦ کلاسی گوێگرتن بۆ گۆڕانکارییەکانی دەقی گەڕان
	class SearchTextWatcher implements TextWatcher
	{
		@Override
		public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
		@Override
		public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
		{
			// کاتێک پیتێک تێپەڕ دەکرێت، لایچەسپی گەڕان بکە
			if (charSequence.toString().isEmpty())
			{
				displayAllWords(); // ئەگەر سڕایەوە، هەموو وشەکان نیشان بدەوە
			}
			else
			{
				searchWords(charSequence.toString());
			}
		}
		@Override
		public void afterTextChanged(Editable editable) {}
	}
	// --------------♦ کلاسی کلیک لەسەر ئەنجامەکانی گەڕان
	class SearchResultClickListener implements AdapterView.OnItemClickListener
	{
		@Override
		public void onItemClick(AdapterView<?> adapterView, View view, int index, long l)
		{
			try
			{
				// The adapter returns its cursor already moved to the clicked row.
				Cursor cursor=(Cursor)adapterView.getItemAtPosition(index);
				// 1. پاشەکەوتکردنی وشەکە لە بەشی HISTORY
				String selectedWord = getSafeString(cursor, currentColumn);
				if (!selectedWord.isEmpty())
				{
					dbHelper.addHistory(selectedWord);
				}
				Intent intent = new Intent(MainActivity.this, MyResultView.class);
				// getSafeString gives "" for a missing or null column, so no extra is ever null.
				intent.putExtra("en", getSafeString(cursor, "myenglishclm"));
				intent.putExtra("ku", getSafeString(cursor, "mykurdishclm"));
				intent.putExtra("ar", getSafeString(cursor, "myarabicclm"));
				intent.putExtra("fa", getSafeString(cursor, "mypersianclm"));
				intent.putExtra("tr", getSafeString(cursor, "myturkishclm"));
				intent.putExtra("ipa", getSafeString(cursor, "myipclm"));
				startActivity(intent);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
	// --------------♦ کلاسی کلیک لەسەر دوگمەی سلایدەر
	class SliderButtonClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View view)
		{
			toggleSlider();
		}
	}
	// --------------♦ کلاسی کلیک لەسەر دۆخەکانی سلایدەر
	class SliderItemClickListener implements AdapterView.OnItemClickListener
	{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
			// Positions 0-3 index the columns array below. Its order must match the first four
			// sliderItems.
			if (position <= 3)
			{ // ئەگەر ئەوە بوو کە بەشی وشەکەیە (ئینگلیزی، کوردی، عەرەبی، فارسی)
				String[] columns = {"myenglishclm", "mykurdishclm", "myarabicclm", "mypersianclm"};
				currentColumn = columns[position];
				editTextSearch.setHint("Search in " + sliderItems[position] + "...");
				String query = editTextSearch.getText().toString();
				if (query.isEmpty())
				{
					displayAllWords();
				}
				else
				{
					searchWords(query);
				}
			}
			else
			{
				// ئەگەر لایەکەی ترکلیککرابوو (وەک Facebook، About و هتد)
				String item = sliderItems[position];
				if (item.equals("History"))
				{
					Intent intent = new Intent(MainActivity.this, MyHistory.class);
					startActivity(intent);
				}
				else if (item.equals("Favorites"))
				{
					Intent intent = new Intent(MainActivity.this, MyFavorites.class);
					startActivity(intent);
				}
				else if (item.equals("Facebook"))
				{
					Intent i=new Intent(Intent.ACTION_VIEW, Uri.parse("https://facebook.com/example.page"));
					startActivity(i);
				}
				else if (item.equals("About"))
				{
					Intent intent = new Intent(MainActivity.this, MyAbout.class);
					startActivity(intent);
				}
			}
			// This toggles rather than closes. It relies on the slider being open, since its items
			// can only be clicked when it has non-zero width.
			toggleSlider();
		}
	}
	// --------------♦ کڕکردنی کۆدی وشە بە شێوەیەکی سەلامەتی زۆر
	private String getSafeString(Cursor cursor, String columnName)
	{
		// getColumnIndex returns -1 for an unknown column name.
		int index = cursor.getColumnIndex(columnName);
		// ئەگەر ناوی کۆڵۆمەکە نەبووبێت یان داتاکە Null بێت (ناونیشان نەبێت)
		if (index == -1 || cursor.isNull(index)) 
		{
			return "";
		}
		return cursor.getString(index);
	}
	
	class ExitClickListener implements DialogInterface.OnClickListener
	{
		@Override
		public void onClick(DialogInterface dialog, int which)
		{
			finish();
		}
	}
	class CancelClickListener implements DialogInterface.OnClickListener
	{
		@Override
		public void onClick(DialogInterface dialog, int which)
		{
			
			dialog.dismiss();
		}
	}
	
	/**
	 * Colours the first case-insensitive occurrence of the trimmed search text. For example, term
	 * "ca" on "Cat" gives startIndex 0 and endIndex 2, so "Ca" turns red.
	 */
	class HighlightViewBinder implements SimpleCursorAdapter.ViewBinder
	{
		@Override
		public boolean setViewValue(View view, Cursor cursor, int columnIndex)
		{
			if (view instanceof TextView)
			{
				TextView textView = (TextView) view;
				String wordInDb = cursor.getString(columnIndex);
				// دەقی ناو Search Bar وەردەگرین و هەردووکیان دەکەینە Loweء
				String searchTerm = editTextSearch.getText().toString().trim();
				if (!searchTerm.isEmpty() && wordInDb.toLowerCase().contains(searchTerm.toLowerCase()))
				{
					// دۆزینەوەی شوێنی دەقی گەڕانەکە لەناو وشەکەی بنکەدراوە
					int startIndex = wordInDb.toLowerCase().indexOf(searchTerm.toLowerCase());
					int endIndex = startIndex + searchTerm.length();
					// دروستکردنی SpannableString بۆ گۆڕینی ڕەنگ
					SpannableString spannableString = new SpannableString(wordInDb);
					// ڕەنگی سووری پۆپیلار بۆ شوێنی دیاریکراو
					spannableString.setSpan(
						new ForegroundColorSpan(Color.RED), // بەکارهێنانی ڕەنگی سوور
						startIndex,
						endIndex,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
					);
					// دانانی دەقە گۆڕاوەکە
					textView.setText(spannableString);
					return true;
				}
			}
			// Returning false lets the adapter set the plain text itself.
			return false;
		}
	}
}
