/*
 * Serves as the app's Titanium root activity and adds nothing to what TiRootActivity inherits.
 */
package com.melterel.android;

import org.appcelerator.titanium.TiRootActivity;

public final class MelterelActivity extends TiRootActivity
{
}
