/*
 * Tests the result screen, opened by tapping a row of the search screen's full list and following
 * the intent that the tap started. The tests check the shown fields, speech through the
 * TextToSpeech shadow, saving a favorite and closing. The open helper is package-visible so the
 * favorites tests can reuse it.
 */
package com.sylatra.dictionary;

import static com.sylatra.dictionary.Screens.click;
import static com.sylatra.dictionary.Screens.follow;
import static com.sylatra.dictionary.Screens.rows;
import static com.sylatra.dictionary.Screens.start;
import static com.sylatra.dictionary.Screens.tap;
import static com.sylatra.dictionary.Screens.words;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MyResultViewTest
{
	/** Taps the word at this place of the search screen's full list and opens its result. */
	static MyResultView open(int position) throws Exception
	{
		MainActivity main = start(MainActivity.class);
		tap(words(main), position);
		return follow(main);
	}

	private static String shown(MyResultView result, int id)
	{
		return ((TextView) result.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheTappedEntry() throws Exception
	{
		// Position 5 of the full list is bread. Each field shows one extra, and the IPA field adds
		// a prefix.
		MyResultView result = open(5);
		assertEquals("bread", shown(result, R.id.textViewTopTextResult));
		assertEquals("bread", shown(result, R.id.englishtextview));
		assertEquals("IPA: brɛd", shown(result, R.id.mytxtviewipa));
		assertEquals("نان", shown(result, R.id.kurdishtextview));
		assertEquals("خبز", shown(result, R.id.arabictextview));
		assertEquals("نان", shown(result, R.id.persiantextView));
		assertEquals("ekmek", shown(result, R.id.turkishtextView));
	}

	@Test
	public void speakSaysTheEnglishWordAndNothingWithoutOne() throws Exception
	{
		MyResultView result = open(0);
		click(result, "Speak");
		// The shadow records the last text passed to the speech engine.
		assertEquals("apple", shadowOf(result.tts).getLastSpokenText());
		// Started without extras, the screen has no English word, so pressing Speak must speak
		// nothing and the recorded text stays null.
		MyResultView empty = start(MyResultView.class);
		click(empty, "Speak");
		assertNull(shadowOf(empty.tts).getLastSpokenText());
	}

	@Test
	public void addToFavoritesStoresTheWholeEntry() throws Exception
	{
		// Position 13 is eye.
		MyResultView result = open(13);
		click(result, "Favorite");
		assertEquals("به سەرکەوتوویی زیادکرا بۆ دڵخوازەکان", ShadowToast.getTextOfLatestToast());
		// The favorites table is read directly, so all six stored fields are checked, including
		// those the list never shows.
		Cursor saved = result.dbHelper.getReadableDatabase().rawQuery("SELECT en, ku, ar, fa, tr, ipa FROM favorites_tbl", null);
		assertTrue(saved.moveToFirst());
		String[] entry = new String[6];
		for (int i = 0; i < 6; i++)
		{
			entry[i] = saved.getString(i);
		}
		assertEquals(Arrays.asList("eye", "چاو", "عين", "چشم", "göz", "aɪ"), Arrays.asList(entry));
		// A fresh favorites screen must list the saved word.
		assertEquals(Arrays.asList("eye"), rows((ListView) start(MyFavorites.class).findViewById(R.id.listViewFavorite)));
	}

	@Test
	public void closeFinishes() throws Exception
	{
		MyResultView result = open(0);
		click(result, "Close");
		assertTrue(result.isFinishing());
	}
}
