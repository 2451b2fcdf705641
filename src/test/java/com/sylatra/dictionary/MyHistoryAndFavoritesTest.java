/*
 * Tests the history and favorites screens after real use. History is filled by tapping rows of the
 * search screen's full list, and favorites by pressing Favorite on result screens opened through
 * MyResultViewTest.open. The full list puts apple at 0, arm at 1, book at 3, dog at 11 and moon at
 * 19. The last test calls DatabaseHelper directly, without any screen.
 */
package com.sylatra.dictionary;

import static com.sylatra.dictionary.Screens.click;
import static com.sylatra.dictionary.Screens.follow;
import static com.sylatra.dictionary.Screens.rows;
import static com.sylatra.dictionary.Screens.start;
import static com.sylatra.dictionary.Screens.tap;
import static com.sylatra.dictionary.Screens.words;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MyHistoryAndFavoritesTest
{
	/**
	 * Each tap records one lookup, and the History button then opens the screen under test.
	 */
	private static MyHistory historyAfterTapping(int... positions) throws Exception
	{
		MainActivity main = start(MainActivity.class);
		for (int position : positions)
		{
			tap(words(main), position);
		}
		click(main, "History");
		return follow(main);
	}

	/**
	 * Each position opens its own search and result screens. The favorites screen is then started
	 * without an intent, because it reads only the database.
	 */
	private static MyFavorites favoritesAfterAdding(int... positions) throws Exception
	{
		for (int position : positions)
		{
			click(MyResultViewTest.open(position), "Favorite");
		}
		return start(MyFavorites.class);
	}

	private static ListView list(MyHistory history)
	{
		return (ListView) history.findViewById(R.id.listViewHistory);
	}

	private static ListView list(MyFavorites favorites)
	{
		return (ListView) favorites.findViewById(R.id.listViewFavorite);
	}

	@Test
	public void historyListsLookedUpWordsNewestFirstOnce() throws Exception
	{
		// The taps are apple, book, dog, then apple again. Newest first, with the repeated apple
		// listed once at the top, this gives apple, dog, book.
		assertEquals(Arrays.asList("apple", "dog", "book"), rows(list(historyAfterTapping(0, 3, 11, 0))));
	}

	@Test
	public void historyClearEmptiesItAndBackFinishes() throws Exception
	{
		MyHistory history = historyAfterTapping(0, 3);
		click(history, "Clear");
		assertEquals(0, list(history).getCount());
		// Both the shown list and the stored history must be empty.
		assertEquals(0, history.dbHelper.getHistory().getCount());
		click(history, "Back");
		assertTrue(history.isFinishing());
	}

	@Test
	public void favoritesListsSavedWordsNewestFirst() throws Exception
	{
		// Arm is added first and moon last, so newest first gives moon, then arm.
		assertEquals(Arrays.asList("moon", "arm"), rows(list(favoritesAfterAdding(1, 19))));
	}

	@Test
	public void favoritesClearEmptiesItAndBackFinishes() throws Exception
	{
		MyFavorites favorites = favoritesAfterAdding(1);
		click(favorites, "Clear");
		assertEquals(0, list(favorites).getCount());
		assertEquals("هەموو دڵخوازەکان سڕانەوە", ShadowToast.getTextOfLatestToast());
		click(favorites, "Back");
		assertTrue(favorites.isFinishing());
	}

	@Test
	public void getWordsAndDeleteFavorite()
	{
		DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
		// The prefix "br" is expected to match exactly two English words.
		Cursor words = helper.getWords("br");
		assertEquals(2, words.getCount());
		while (words.moveToNext())
		{
			// getColumnIndex returns -1 for an unknown name, and getString would then throw.
			assertTrue(words.getString(words.getColumnIndex("myenglishclm")).startsWith("br"));
		}
		helper.addFavorite("sun", "خۆر", "شمس", "خورشید", "güneş", "sʌn");
		helper.addFavorite("moon", "مانگ", "قمر", "ماه", "ay", "muːn");
		Cursor favorites = helper.getFavorites();
		// Favorites come newest first, so the last row is sun. Column 0 is its id, and deleting it
		// leaves only moon.
		favorites.moveToLast();
		helper.deleteFavorite(favorites.getInt(0));
		Cursor left = helper.getFavorites();
		assertEquals(1, left.getCount());
		left.moveToFirst();
		assertEquals("moon", left.getString(1));
	}
}
