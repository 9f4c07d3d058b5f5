/*
 * Defines a proxy that scripts can create from the Wifiscanner module. It only writes debug logs,
 * when printMessage is called and when its creation dictionary has a message key.
 */
package com.melterel.wifi;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;

@Kroll.proxy(creatableInModule=WifiscannerModule.class)
public class ExampleProxy extends KrollProxy
{
	// Standard Debugging variables
	private static final String LCAT = "ExampleProxy";
	
	// Constructor
	public ExampleProxy()
	{
		super();
	}
	@Kroll.method
    public void printMessage(String message)
    {
        Log.d(LCAT, "printing message: " + message);
    }
	@Override
    public void handleCreationDict(KrollDict options)
    {
        // The base class processes the dictionary first. The message value is then logged but not
        // stored.
        super.handleCreationDict(options);
        if (options.containsKey("message"))
        {

            Log.d(LCAT, "example created with message: " + options.get("message"));
        }
    }
}
