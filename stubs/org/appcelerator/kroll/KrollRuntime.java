// Stand-in for the Titanium SDK's KrollRuntime: holds the runtime that runs the app's scripts.
package org.appcelerator.kroll;

import android.content.Context;

public abstract class KrollRuntime
{
	private static KrollRuntime instance;

	/**
	 * Here the context is ignored and the runtime is only stored. The SDK's init also starts the
	 * runtime.
	 */
	public static void init(Context context, KrollRuntime runtime)
	{
		instance = runtime;
	}

	public static KrollRuntime getInstance()
	{
		return instance;
	}

	public abstract void runModule(String source, String filename);
}
