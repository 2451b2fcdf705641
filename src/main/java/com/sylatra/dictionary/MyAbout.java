/*
 * Shows the about layout, and closes itself when the layout's back button calls backButtonPressed.
 */
package com.sylatra.dictionary;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.goxome.aidestudio.adrt.ADRTLogCatReader;

public class MyAbout extends Activity 
{
	protected void onCreate(Bundle savedInstenceState)
	{
		ADRTLogCatReader.onContext(this, "com.goxome.aidestudio");
		super.onCreate(savedInstenceState);
		setContentView(R.layout.about);
	}
	public void backButtonPressed(View view)
	{
		finish();
	}
}
