/*
 * Stand-in for the log reader of the IDE the app was written in, which can't be had here. Every
 * activity calls it first; with no IDE attached there is nothing to send the log to, so it does
 * nothing.
 */
package com.goxome.aidestudio.adrt;

import android.content.Context;

public class ADRTLogCatReader
{
	public static void onContext(Context context, String idePackage)
	{
	}
}
