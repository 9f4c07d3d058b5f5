// Stand-in for the Titanium SDK's KrollProxy: keeps the options it is created with.
package org.appcelerator.kroll;

public class KrollProxy
{
	private final KrollDict properties = new KrollDict();

	public void handleCreationDict(KrollDict options)
	{
		properties.putAll(options);
	}

	public KrollDict getProperties()
	{
		return properties;
	}
}
