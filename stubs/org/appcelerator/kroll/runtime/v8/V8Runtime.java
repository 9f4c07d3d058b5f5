// Stand-in for the Titanium SDK's V8 engine, which is not rebuilt: it keeps the external modules'
// bootstrap classes without calling them and, as it evaluates no JavaScript, logs each script.
package org.appcelerator.kroll.runtime.v8;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.common.Log;

public final class V8Runtime extends KrollRuntime
{
	private static final String TAG = "KrollV8Runtime";

	private final Map<String, Class<? extends KrollExternalModule>> externalModules =
		new HashMap<String, Class<? extends KrollExternalModule>>();

	public void addExternalModule(String libName, Class<? extends KrollExternalModule> moduleClass)
	{
		externalModules.put(libName, moduleClass);
		Log.d(TAG, "external module " + libName + ": " + moduleClass.getName());
	}

	@Override
	public void runModule(String source, String filename)
	{
		Log.d(TAG, "running " + filename + " (" + source.length() + " chars)");
	}
}
