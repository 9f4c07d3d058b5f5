/*
 * Robolectric tests of app start-up. Robolectric creates the manifest's application for each test,
 * and the tests inspect what start-up left in the static holders of TiApplication, KrollRuntime
 * and KrollAssetHelper, and in ShadowLog. The runtime here evaluates no script, so its log lines
 * are the evidence that modules were registered and scripts were run. That is why most checks
 * compare message texts.
 */
package com.melterel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MelterelApplicationTest
{
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Keeps only the message texts, in logging order, so the assertEquals calls below check both
	 * which lines were logged and the order they came in.
	 */
	private static List<String> messages(String tag)
	{
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	@Test
	public void startCreatesRuntimeWithBothModules()
	{
		assertTrue(app instanceof MelterelApplication);
		assertSame(app, TiApplication.getInstance());
		// These are exact lists: the wifi module must be registered before the locale one, and
		// each module only once.
		assertTrue(KrollRuntime.getInstance() instanceof V8Runtime);
		assertEquals(Arrays.asList("external module com.melterel.wifi: com.melterel.wifi.WifiscannerBootstrap",
			"external module com.shareourideas.locale: com.shareourideas.locale.LocaleBootstrap"),
			messages("KrollV8Runtime"));
		assertEquals(Arrays.asList("module info Wifiscanner (com.melterel.wifi) 2.0",
			"module info locale (com.shareourideas.locale) 1.0"), messages("KrollModule"));
	}

	@Test
	public void appInfoIsSetAndPosted()
	{
		assertTrue(TiApplication.getInstance().getAppInfo() instanceof MelterelAppInfo);
		// postAppInfo writes the app info's name and version joined by a space.
		assertEquals(Arrays.asList("Titanium app: SampleVendor 2.4.7"), messages("TiApplication"));
	}

	@Test
	public void launcherActivityRunsAppJsAndBecomesCurrent()
	{
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The launch intent is resolved from the manifest's launcher entry, so this also checks
		// the manifest.
		assertEquals(MelterelActivity.class.getName(), launch.getComponent().getClassName());
		MelterelActivity activity = Robolectric.buildActivity(MelterelActivity.class, launch).setup().get();
		// 5920 is the length of the app.js text that readAsset returned. contains is used because
		// other lines share this tag.
		assertTrue(messages("KrollV8Runtime").contains("running app.js (5920 chars)"));
		assertSame(activity, TiApplication.getInstance().getCurrentActivity());
	}

	@Test
	public void readAssetGivesListedRangeAndNullForUnlisted()
	{
		// readAsset only forwards to the AssetCrypt installed at start-up. A path it knows gives
		// its text, here 28432 chars, and an unknown path gives null rather than an exception.
		assertEquals(28432, KrollAssetHelper.readAsset("ti.cloud/ti.cloud.js").length());
		assertNull(KrollAssetHelper.readAsset("missing.js"));
	}

	@Test
	public void serviceRunsScriptEachIntervalUntilStopped() throws Exception
	{
		// Throws NameNotFoundException, which fails the test, if the manifest does not declare the
		// service.
		app.getPackageManager().getServiceInfo(new ComponentName(app, BackgroundProcessAndroidService.class), 0);
		ServiceController<BackgroundProcessAndroidService> service = Robolectric
			.buildService(BackgroundProcessAndroidService.class, new Intent().putExtra("interval", 1000L))
			.create().startCommand(0, 1);
		// With a 1000 ms interval, idling for 2500 ms covers the runs at 0, 1000 and 2000 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
		service.destroy();
		// Idling again after destroy would reach the run due at 3000 ms, so a count of exactly 3
		// shows that destroy dropped it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
		assertEquals(3, Collections.frequency(messages("KrollV8Runtime"),
			"running BackgroundProcessAndroid.js (3040 chars)"));
	}
}
