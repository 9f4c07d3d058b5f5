/*
 * Supplies fixed application metadata to the Titanium runtime through ITiAppInfo. Every getter
 * returns a constant, so results do not depend on device state or call order. MelterelApplication
 * creates one instance in onCreate and stores it as the app info before posting it.
 */
package com.melterel.android;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class MelterelAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";
	
	public MelterelAppInfo(TiApplication app) {
	}
	
	public String getDeployType()
	{
		return "production";
	}
	
	public String getId()
	{
		return "com.melterel.android";
	}
	
	public String getName()
	{
		return "SampleVendor";
	}
	
	public String getVersion()
	{
		return "2.4.7";
	}
	
	public String getPublisher()
	{
		return "Sample Vendor";
	}
	
	public String getUrl()
	{
		return "http://www.vendor.example";
	}
	
	public String getCopyright()
	{
		return "2011 by Sample Vendor";
	}
	
	public String getDescription()
	{
		return "SAMPLE technology empowers both businesses and customers to deliver and receive targeted information when and where it is most appropriate. Due to the nature of the technology, it accomplishes this without any loss of privacy to the customer or the business.";
	}
	
	public String getIcon()
	{
		return "appicon.png";
	}
	
	/**
	 * Returning false tells the runtime that analytics are not enabled for this app.
	 */
	public boolean isAnalyticsEnabled()
	{
		return false;
	}
	
	public String getGUID()
	{
		return "YOUR_APP_GUID";
	}
	
	/**
	 * Returning true asks the runtime to show the app in fullscreen mode.
	 */
	public boolean isFullscreen()
	{
		return true;
	}
	
	public String getBuildType() {
		return "";
	}
}
