/*
 * Tests WifiscannerModule against Robolectric's shadow WifiManager, and ExampleProxy against the
 * stub KrollProxy. Each test first launches MelterelActivity, then fills the shadow of that
 * activity's WifiManager with scan results and configured networks. It then compares the module's
 * text output with that data, and checks the log under each class's tag for the calls that should
 * be logged.
 */
package com.melterel.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import com.melterel.android.MelterelActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.appcelerator.kroll.KrollDict;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WifiscannerModuleTest
{
	/**
	 * Created when JUnit builds the test instance, which is before launch runs and before any
	 * activity exists.
	 */
	private final WifiscannerModule module = new WifiscannerModule();
	private WifiManager wifi;

	@Before
	public void launch()
	{
		wifi = (WifiManager) Robolectric.buildActivity(MelterelActivity.class).setup().get()
			.getSystemService(Context.WIFI_SERVICE);
	}

	private static List<String> messages(String tag)
	{
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	private static ScanResult scan(String ssid)
	{
		ScanResult result = new ScanResult();
		result.SSID = ssid;
		return result;
	}

	/**
	 * By Android convention, WifiConfiguration SSIDs are quoted, hence the escaped quotes at the
	 * callers.
	 */
	private void addNetwork(String ssid)
	{
		WifiConfiguration config = new WifiConfiguration();
		config.SSID = ssid;
		wifi.addNetwork(config);
	}

	@Test
	public void moduleReadsTheCurrentActivitysWifi()
	{
		shadowOf(wifi).setScanResults(Arrays.asList(scan("a"), scan("b")));
		addNetwork("\"home\"");
		addNetwork("\"work\"");
		assertEquals("a,b", module.getMacs());
		String networks = module.getNetworks();
		List<WifiConfiguration> configs = wifi.getConfiguredNetworks();
		// The expected text is each configured network's toString followed by a newline, in the
		// order getConfiguredNetworks returns them. Building it this way keeps the check
		// independent of that toString format.
		assertEquals(configs.get(0) + "\n" + configs.get(1) + "\n", networks);
		assertEquals(wifi.getConnectionInfo().toString(), module.getConnectionInfo());
		assertEquals("hello world", module.example());
		assertEquals("hello world", module.getExampleProp());
		module.setExampleProp("x");
		assertTrue(messages("WifiscannerModule").containsAll(Arrays.asList("example called",
			"get example property", "set example property: x")));
	}

	@Test
	public void nullSsidKeepsItsCommaAndNoNetworksGiveEmptyText()
	{
		// With no scan results and no networks, both outputs are empty strings, not null.
		assertEquals("", module.getMacs());
		assertEquals("", module.getNetworks());
		shadowOf(wifi).setScanResults(Arrays.asList(scan("a"), scan(null), scan("b")));
		// A null SSID is expected to leave an empty slot between the commas, rather than the word
		// null or a skipped entry.
		assertEquals("a,,b", module.getMacs());
	}

	@Test
	public void exampleProxyKeepsOptionsAndLogsItsMessages()
	{
		ExampleProxy proxy = new ExampleProxy();
		KrollDict options = new KrollDict();
		options.put("message", "hi");
		proxy.handleCreationDict(options);
		proxy.printMessage("there");
		assertEquals("hi", proxy.getProperties().get("message"));
		assertEquals(Arrays.asList("example created with message: hi", "printing message: there"),
			messages("ExampleProxy"));
	}

	@Test
	public void exampleProxyWithoutMessageLogsNothing()
	{
		// Without a message option nothing is logged, so the creation log line depends on that key
		// being present.
		new ExampleProxy().handleCreationDict(new KrollDict());
		assertEquals(Collections.emptyList(), messages("ExampleProxy"));
	}
}
