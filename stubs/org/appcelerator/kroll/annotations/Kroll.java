// Stand-in for the Titanium SDK's Kroll annotations, which its build reads to bind JavaScript.
package org.appcelerator.kroll.annotations;

public @interface Kroll
{
	@interface proxy
	{
		Class<?> creatableInModule();
	}

	@interface module
	{
		String name();
		String id();
	}

	@interface method
	{
	}

	@interface getProperty
	{
	}

	@interface setProperty
	{
	}
}
