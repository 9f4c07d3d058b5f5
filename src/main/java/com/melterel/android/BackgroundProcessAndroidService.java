/*
 * Runs the bundled script BackgroundProcessAndroid.js as a Titanium interval service.
 */
package com.melterel.android;

import ti.modules.titanium.android.TiJSIntervalService;

public final class BackgroundProcessAndroidService extends TiJSIntervalService
{
	public BackgroundProcessAndroidService()
	{
		super("BackgroundProcessAndroid.js");
	}
	
}
