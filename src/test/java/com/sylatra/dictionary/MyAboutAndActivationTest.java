/*
 * Checks the About screen, opened from menu position 7, and the activation screen, opened from a
 * button on the search screen. Screens.follow builds each one from the intent the search screen
 * started, and its Back button is expected to finish it.
 */
package com.sylatra.dictionary;

import static com.sylatra.dictionary.Screens.click;
import static com.sylatra.dictionary.Screens.follow;
import static com.sylatra.dictionary.Screens.pickFromMenu;
import static com.sylatra.dictionary.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyAboutAndActivationTest
{
	@Test
	public void aboutOpensFromTheMenuAndBackFinishes() throws Exception
	{
		MainActivity main = start(MainActivity.class);
		pickFromMenu(main, 7);
		MyAbout about = follow(main);
		click(about, "Back");
		assertTrue(about.isFinishing());
	}

	@Test
	public void activationRefusesWrongAndEmptyCodes() throws Exception
	{
		MainActivity main = start(MainActivity.class);
		main.findViewById(R.id.buttonActivationButtonFromMainActivity).performClick();
		MyActivation activation = follow(main);
		// A wrong code and an empty code must get the same error toast. The screen must stay open,
		// and AppPrefs must not contain the isActivated key at all, not even as false.
		for (String code : new String[] {"wrong", ""})
		{
			((EditText) activation.findViewById(R.id.editTextActivationCode)).setText(code);
			click(activation, "Activate");
			assertEquals("کۆدەکە هەڵەیە، تکایە دووبارە هەوڵ بدەرەوە", ShadowToast.getTextOfLatestToast());
			assertFalse(activation.isFinishing());
			assertFalse(activation.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).contains("isActivated"));
		}
		click(activation, "Back");
		assertTrue(activation.isFinishing());
	}
}
