// Stand-in for the Titanium SDK's TiApplication: keeps the instance, the app info and the activity
// in front.
package org.appcelerator.titanium;

import android.app.Activity;
import android.app.Application;

import org.appcelerator.kroll.common.Log;

public abstract class TiApplication extends Application
{
	private static final String TAG = "TiApplication";
	private static TiApplication instance;

	protected ITiAppInfo appInfo;
	Activity currentActivity;

	public static TiApplication getInstance()
	{
		return instance;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		instance = this;
	}

	public ITiAppInfo getAppInfo()
	{
		return appInfo;
	}

	public void postAppInfo()
	{
		Log.i(TAG, "Titanium app: " + appInfo.getName() + " " + appInfo.getVersion());
	}

	public void postOnCreate()
	{
		// The host's runtime has nothing left to set up.
	}

	public abstract void verifyCustomModules(TiRootActivity rootActivity);

	public Activity getCurrentActivity()
	{
		return currentActivity;
	}
}
