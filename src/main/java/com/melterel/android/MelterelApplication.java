/*
 * Starts the Titanium application. After the base setup it installs the fixed metadata and the
 * asset crypt, then builds a V8 runtime with the Wifi scanner and locale modules registered as
 * external modules, and starts the Kroll runtime. Afterwards a module description is added for
 * each of the two modules. The locale module is told about app creation before its description is
 * added.
 */
package com.melterel.android;

import com.melterel.wifi.WifiscannerBootstrap;
import com.shareourideas.locale.LocaleBootstrap;
import com.shareourideas.locale.LocaleModule;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

@SuppressWarnings("deprecation")
public final class MelterelApplication extends TiApplication
{
	private static final String TAG = "MelterelApplication";

	@Override
	public void verifyCustomModules(TiRootActivity activity) {
	}
	
	@Override
    public void onCreate() {
		
        super.onCreate();
        // appInfo has to be assigned before postAppInfo, so the posted metadata comes from
        // MelterelAppInfo.
        appInfo = new MelterelAppInfo(this);
        postAppInfo();
        // AssetCryptImpl is installed before the runtime is created and initialized, so that setup
        // happens with it already in place.
        KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
        V8Runtime runtime = new V8Runtime();
        // External modules are added before KrollRuntime.init, each id paired with its bootstrap
        // class; WifiscannerBootstrap installs native bindings.
        runtime.addExternalModule("com.melterel.wifi", WifiscannerBootstrap.class);
        runtime.addExternalModule("com.shareourideas.locale", LocaleBootstrap.class);
        KrollRuntime.init(this, runtime);
        postOnCreate();
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("Wifiscanner", "com.melterel.wifi", "60cd1cf6-22eb-4011-acc4-fe73612d1096", "2.0", "The module is used to enable scanning of available wifi networks SSIDs" , "Module Author", "Specify your license", "SampleVendor 2012"));
        LocaleModule.onAppCreate(this);
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("locale", "com.shareourideas.locale",
				"4e53c8b4-d58c-4d32-9a6d-7545de319347", "1.0", "Locale Module for ANdroid", "Locale Author", "Specify your license",
				"Copyright (c) 2016 by Share Our Ideas"));
    }
}
