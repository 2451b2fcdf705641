/*
 * Activation screen: the typed code is compared with the stored code. On a match, an isActivated
 * flag is saved to the private AppPrefs preferences before the screen closes; a mismatch only
 * shows a toast and leaves the screen open.
 */
package com.sylatra.dictionary;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.goxome.aidestudio.adrt.ADRTLogCatReader;

public class MyActivation extends Activity
{
	// بەهاکان
	EditText editTextCode;
	String secretCode = "YOUR_ACTIVATION_CODE";
	protected void onCreate(Bundle savedInstenceState)
	{
		ADRTLogCatReader.onContext(this, "com.goxome.aidestudio");
		super.onCreate(savedInstenceState);
		setContentView(R.layout.activation);
		// بەستنەوەی پێکهاتەکان
		editTextCode=(EditText)findViewById(R.id.editTextActivationCode);
	}
	public void btnActivateClick(View view)
	{
		String inputCode = editTextCode.getText().toString();
		// equals is exact and case-sensitive, with no trimming, so leading or trailing spaces in
		// the input cause a mismatch.
		if (inputCode.equals(secretCode))
		{
			// دروستکردنی فایلی پاشکەوتکردنی زانیارییەکان
			SharedPreferences prefs = getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("isActivated", true);
			// apply updates the preferences in memory at once and writes to disk in the
			// background, so finish does not wait.
			editor.apply();
			Toast.makeText(this, "بەرنامەکە بە سەرکەوتوویی چالاک بوو", Toast.LENGTH_LONG).show();
			finish(); // گەڕانەوە بۆ سەرەکی
		}
		else
		{
			Toast.makeText(this, "کۆدەکە هەڵەیە، تکایە دووبارە هەوڵ بدەرەوە", Toast.LENGTH_SHORT).show();
		}
	}
	// دوگمەی گەڕانەوە بۆ Main
	public void backButtonpressed(View view)
	{
		finish();
	}
}
