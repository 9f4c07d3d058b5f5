/*
 * Runs the same start-up as MelterelApplicationTest but asserts nothing, so it passes whenever
 * nothing throws. Its output is the printed log of a whole run.
 */
package com.melterel.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app under Robolectric, which creates it from the manifest: launches its launcher
 * activity, runs the background service for two intervals, and prints the app's log.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
	@Test
	public void start()
	{
		Application app = RuntimeEnvironment.getApplication();
		Robolectric.buildActivity(MelterelActivity.class,
			app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
		ServiceController<BackgroundProcessAndroidService> service = Robolectric
			.buildService(BackgroundProcessAndroidService.class, new Intent().putExtra("interval", 1000L))
			.create().startCommand(0, 1);
		// Idling for 2500 ms with a 1000 ms interval gives script runs at 0, 1000 and 2000 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
		// Nothing is idled after destroy, so the log ends with the run at 2000 ms.
		service.destroy();
		// Prints every tag, in logging order.
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			System.out.println(item.tag + ": " + item.msg);
		}
	}
}
