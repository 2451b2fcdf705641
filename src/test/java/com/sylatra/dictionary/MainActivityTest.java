/*
 * Tests the search screen through the Screens helpers, which press buttons by their label and read
 * list rows as text. Robolectric gives each test a fresh application and storage, so every test
 * starts from the bundled word list, which the tests expect to hold 28 entries. Some tests add
 * rows through DatabaseHelper before starting the screen, to check sorting and the blank-column
 * case. Started screens are observed as intents through the activity shadow rather than being
 * opened.
 */
package com.sylatra.dictionary;

import static com.sylatra.dictionary.Screens.click;
import static com.sylatra.dictionary.Screens.pickFromMenu;
import static com.sylatra.dictionary.Screens.row;
import static com.sylatra.dictionary.Screens.rows;
import static com.sylatra.dictionary.Screens.start;
import static com.sylatra.dictionary.Screens.tap;
import static com.sylatra.dictionary.Screens.words;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowArscAssetManager14;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	/**
	 * Rows inserted through this handle before the screen starts show up in its list, as the first
	 * test relies on.
	 */
	private static SQLiteDatabase wordTable()
	{
		return new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
	}

	/**
	 * The tests read the list right after this call, so they depend on the list being requeried
	 * during setText.
	 */
	private static void type(MainActivity main, String text)
	{
		((EditText) main.findViewById(R.id.editTextSearchBar)).setText(text);
	}

	@Test
	public void startListsTheFirstHundredWordsInEnglishOrder()
	{
		SQLiteDatabase db = wordTable();
		// zz000 to zz099 sort after every bundled word. With 28 bundled words plus 100 added, the
		// first hundred rows are the 28 words followed by zz000 to zz071, which is why row 99 is
		// zz071.
		for (int i = 0; i < 100; i++)
		{
			ContentValues values = new ContentValues();
			values.put("myenglishclm", String.format("zz%03d", i));
			db.insert("mywordstbl", null, values);
		}
		List<String> listed = rows(words(start(MainActivity.class)));
		assertEquals(100, listed.size());
		assertEquals("apple", listed.get(0));
		assertEquals("zz071", listed.get(99));
		List<String> sorted = new ArrayList<>(listed);
		Collections.sort(sorted);
		// The list must equal a copy of itself sorted by String's natural order, which means it is
		// in ascending order.
		assertEquals(sorted, listed);
	}

	/** Assets whose copy breaks off after a few bytes, as it does when storage runs out. */
	@Implements(AssetManager.class)
	public static class FullStorage extends ShadowArscAssetManager14
	{
		/**
		 * The flag is static so a test can switch it off without a handle on the shadow instance.
		 * It starts true, so every open fails.
		 */
		static boolean full = true;
		/**
		 * Robolectric injects the AssetManager that this shadow stands in for.
		 */
		@RealObject AssetManager real;

		@ForType(AssetManager.class)
		interface Real
		{
			@Direct
			InputStream open(String fileName) throws IOException;
		}

		@Implementation
		protected InputStream open(String fileName) throws IOException
		{
			if (!full)
			{
				return reflector(Real.class, real).open(fileName);
			}
			return new InputStream()
			{
				// After 100 single-byte reads, left reaches 0 and the 101st call throws.
				// InputStream's bulk read catches that throw after it has read the first byte, so
				// a buffered copy gets 100 bytes and the next read call fails.
				int left = 100;

				@Override
				public int read() throws IOException
				{
					if (left-- <= 0)
					{
						throw new IOException("No space left on device");
					}
					return 0;
				}
			};
		}
	}

	/**
	 * The shadow applies to this test only.
	 */
	@Test
	@Config(shadows = FullStorage.class)
	public void startAfterAFailedCopyCopiesTheWordsAgain()
	{
		try
		{
			start(MainActivity.class);
			// fail throws an AssertionError, which is not a RuntimeException, so the catch below
			// does not swallow it.
			fail("the app started on a partly copied database");
		}
		catch (RuntimeException copyFailed)
		{
		}
		// The second start reads the real assets. A database left behind by the broken copy would
		// not list all 28 words.
		FullStorage.full = false;
		assertEquals(28, words(start(MainActivity.class)).getCount());
	}

	@Test
	public void typingAPrefixNarrowsTheListAndColoursIt()
	{
		MainActivity main = start(MainActivity.class);
		type(main, "Bo");
		assertEquals(Arrays.asList("book", "boy"), rows(words(main)));
		// Row 1 is boy. The red span covers characters 0 to 2, the length of the typed prefix.
		// Because the field holds "Bo" and the rows are lowercase, matching is expected to ignore
		// case.
		Spanned shown = (Spanned) row(words(main), 1).getText();
		ForegroundColorSpan[] spans = shown.getSpans(0, shown.length(), ForegroundColorSpan.class);
		assertEquals(Color.RED, spans[0].getForegroundColor());
		assertEquals(0, shown.getSpanStart(spans[0]));
		assertEquals(2, shown.getSpanEnd(spans[0]));
		// An empty field lists every word again.
		type(main, "");
		assertEquals(28, words(main).getCount());
	}

	@Test
	public void clearEmptiesTheFieldAndListsAll()
	{
		MainActivity main = start(MainActivity.class);
		type(main, "wo");
		assertEquals(1, words(main).getCount());
		click(main, "Clear");
		assertEquals("", main.editTextSearch.getText().toString());
		assertEquals(28, words(main).getCount());
	}

	@Test
	public void historyButtonOpensHistory()
	{
		MainActivity main = start(MainActivity.class);
		click(main, "History");
		// The History button is expected to start MyHistory directly.
		assertEquals(MyHistory.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void menuButtonOpensAndClosesTheMenu()
	{
		MainActivity main = start(MainActivity.class);
		LinearLayout menu = (LinearLayout) main.findViewById(R.id.layoutSliderr);
		main.findViewById(R.id.buttonSlider).performClick();
		// The menu's layout weight is 0.7 when open and 0 when closed. A second click on the same
		// button closes it.
		assertEquals(0.7f, ((LinearLayout.LayoutParams) menu.getLayoutParams()).weight, 0f);
		main.findViewById(R.id.buttonSlider).performClick();
		assertEquals(0f, ((LinearLayout.LayoutParams) menu.getLayoutParams()).weight, 0f);
	}

	@Test
	public void languageSwitchesTheSearchedColumn()
	{
		MainActivity main = start(MainActivity.class);
		// Menu item 1 sets the search hint to Kurdish and reorders the list by that column.
		// Picking an item is expected to close the menu.
		pickFromMenu(main, 1);
		assertEquals("Search in Kurdish...", main.editTextSearch.getHint().toString());
		assertEquals("ئافرەت", rows(words(main)).get(0));
		assertFalse(main.isSliderOpen);
		type(main, "ب");
		assertEquals(Arrays.asList("باسک", "باڵندە", "برا", "باوک"), rows(words(main)));
		// The typed ب stays in the field and is applied to the column picked at position 2.
		pickFromMenu(main, 2);
		assertEquals(Arrays.asList("باب", "بيت"), rows(words(main)));
	}

	@Test
	public void menuOpensTheOtherScreensAndFacebook()
	{
		MainActivity main = start(MainActivity.class);
		String[] opened = {MyHistory.class.getName(), MyFavorites.class.getName(),
			Intent.ACTION_VIEW + " https://facebook.com/example.page", MyAbout.class.getName()};
		// Menu positions 4 to 7 map, in order, to the entries of opened.
		for (int position = 4; position < 8; position++)
		{
			pickFromMenu(main, position);
			Intent started = shadowOf(main).getNextStartedActivity();
			// The web page opens through an implicit view intent with no component, so it is
			// compared as its action plus its data string.
			String target = started.getComponent() == null
				? started.getAction() + " " + started.getDataString() : started.getComponent().getClassName();
			assertEquals(opened[position - 4], target);
		}
	}

	@Test
	public void tappingAWordStoresHistoryAndOpensItsResult()
	{
		MainActivity main = start(MainActivity.class);
		type(main, "ca");
		// With the field set to "ca", row 1 is cat. The tap passes all six fields as extras and
		// records cat in history, where column 1 holds the English word.
		tap(words(main), 1);
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(MyResultView.class.getName(), started.getComponent().getClassName());
		assertEquals("cat", started.getStringExtra("en"));
		assertEquals("پشیلە", started.getStringExtra("ku"));
		assertEquals("قطة", started.getStringExtra("ar"));
		assertEquals("گربه", started.getStringExtra("fa"));
		assertEquals("kedi", started.getStringExtra("tr"));
		assertEquals("kæt", started.getStringExtra("ipa"));
		Cursor history = main.dbHelper.getHistory();
		assertTrue(history.moveToFirst());
		assertEquals("cat", history.getString(1));
	}

	@Test
	public void tappingAWordWithNoTextInTheColumnStoresNoHistory()
	{
		// Only the English column is set, so aardvark has no text in the column picked at position
		// 3 and is expected at row 0.
		ContentValues values = new ContentValues();
		values.put("myenglishclm", "aardvark");
		wordTable().insert("mywordstbl", null, values);
		MainActivity main = start(MainActivity.class);
		pickFromMenu(main, 3);
		tap(words(main), 0);
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals("aardvark", started.getStringExtra("en"));
		// The missing value arrives as an empty extra, and no history row is written.
		assertEquals("", started.getStringExtra("fa"));
		assertEquals(0, main.dbHelper.getHistory().getCount());
	}

	/**
	 * Back is expected to open a confirmation dialog. Idling the main looper runs the work the
	 * button posted before the caller checks the outcome.
	 */
	private static AlertDialog answerLeave(MainActivity main, int button)
	{
		main.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void backAsksBeforeLeaving()
	{
		MainActivity main = start(MainActivity.class);
		// The negative button closes the dialog and keeps the screen open. The positive button
		// finishes it.
		assertFalse(answerLeave(main, DialogInterface.BUTTON_NEGATIVE).isShowing());
		assertFalse(main.isFinishing());
		answerLeave(main, DialogInterface.BUTTON_POSITIVE);
		assertTrue(main.isFinishing());
	}
}
