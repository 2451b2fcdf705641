package com.sylatra.dictionary;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Drives the screens as a person would: buttons by their word, lists by their rows. */
final class Screens
{
	static <T extends Activity> T start(Class<T> screen)
	{
		return Robolectric.buildActivity(screen).setup().get();
	}

	/** Opens the screen that the given one last started, with the intent it used. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T follow(Activity from) throws Exception
	{
		Intent intent = shadowOf(from).getNextStartedActivity();
		Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static void click(Activity screen, String word)
	{
		ArrayList<View> found = new ArrayList<>();
		screen.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
		for (View view : found)
		{
			if (view instanceof Button)
			{
				view.performClick();
				return;
			}
		}
		fail("no button " + word);
	}

	static TextView row(ListView list, int position)
	{
		return (TextView) list.getAdapter().getView(position, null, list);
	}

	static List<String> rows(ListView list)
	{
		List<String> texts = new ArrayList<>();
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++)
		{
			texts.add(row(list, i).getText().toString());
		}
		return texts;
	}

	static void tap(ListView list, int position)
	{
		list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
	}

	static ListView words(MainActivity main)
	{
		return (ListView) main.findViewById(R.id.listViewSearch);
	}

	/** Opens the search screen's menu with its button and taps the item at this place. */
	static void pickFromMenu(MainActivity main, int position)
	{
		main.findViewById(R.id.buttonSlider).performClick();
		tap((ListView) main.findViewById(R.id.listViewSlider), position);
	}
}
