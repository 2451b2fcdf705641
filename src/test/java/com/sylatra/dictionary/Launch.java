/*
 * Builds the app's entry screen the way a launcher would and saves a picture of it. The package
 * manager supplies the launch intent, whose component names the activity class; Robolectric then
 * drives that class through its full lifecycle so the window is laid out. The decor view is drawn
 * into an ARGB bitmap and written as a PNG. Native graphics mode makes the drawing produce real
 * pixels.
 */
package com.sylatra.dictionary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: launches the manifest's MAIN/LAUNCHER activity under Robolectric and writes what its
 * window shows to target/screen.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch
{
	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
		// and the next line would then fail with a NullPointerException.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		// setup() runs create, start, resume and visible, so the decor view has been measured;
		// createBitmap rejects a zero width or height.
		View window = Robolectric.buildActivity(launcher, intent).setup().get().getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(bitmap));
		// The relative path resolves against the working directory, and the target folder must
		// already exist.
		try (FileOutputStream out = new FileOutputStream("target/screen.png"))
		{
			// PNG is lossless, so the quality value of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
