package com.melterel.wifi;

import org.appcelerator.kroll.KrollExternalModule;

public class WifiscannerBootstrap implements KrollExternalModule
{
	public void bootstrap()
	{
		// Called for the id registered in MelterelApplication.onCreate.
		nativeBootstrap();
	}
	
	/**
	 * Native Bootstrap method to allow the application to add custom native bindings.
	 */
	private native void nativeBootstrap();

}
