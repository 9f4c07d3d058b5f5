/*
 * Exposes Wi-Fi information to scripts as the Wifiscanner module. Each query method fetches the
 * WifiManager from the current activity, stores it in the shared wifi field, and turns the result
 * into a string: connection info through toString, configured networks one per line, and scan
 * results as comma-separated SSIDs. The example method and property only log and return fixed
 * text.
 */
package com.melterel.wifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.util.List;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

@Kroll.module(name = "Wifiscanner", id = "com.melterel.wifi")
public class WifiscannerModule extends KrollModule {
    // Standard Debugging variables
    private static final String LCAT = "WifiscannerModule";

    /**
     * Reassigned by every query method before that method uses it, so no value carries over
     * between calls.
     */
    WifiManager wifi;

    public WifiscannerModule() {
        super();
    }

    @Kroll.method
    public String example() {
        Log.d(LCAT, "example called");
        return "hello world";
    }

    @Kroll.getProperty
    public String getExampleProp() {
        Log.d(LCAT, "get example property");
        return "hello world";
    }

    @Kroll.setProperty
    public void setExampleProp(String value) {
        // The value is only logged, so the getter keeps returning hello world.
        Log.d(LCAT, "set example property: " + value);
    }

    @Kroll.method
    public String getConnectionInfo() {
        wifi = (WifiManager) TiApplication.getInstance().getCurrentActivity().getSystemService(Context.WIFI_SERVICE);
        return wifi.getConnectionInfo().toString();
    }

    @Kroll.method
    public String getNetworks() {
        String out = "";
        wifi = (WifiManager) TiApplication.getInstance().getCurrentActivity().getSystemService(Context.WIFI_SERVICE);
        List<WifiConfiguration> configs = wifi.getConfiguredNetworks();
        // The list is null while wifi is turned off
        if (configs != null) {
            for (WifiConfiguration config : configs) {
                // Each configuration is followed by a newline, so any non-empty result ends with
                // one; two networks A and B give "A\nB\n".
                out = out.concat(config.toString() + "\n");
            }
        }
        return out;
    }

    // Returns the SSIDs of the scanned networks, comma separated
    @Kroll.method
    public String getMacs() {
        Log.i(LCAT, "inside the function");
        wifi = (WifiManager) TiApplication.getInstance().getCurrentActivity().getSystemService(Context.WIFI_SERVICE);
        String message_ssid = "";
        List<ScanResult> scanResults = wifi.getScanResults();

        Log.i(LCAT, "networks were scanned");

        if (scanResults != null) {

            for (ScanResult scanResult : scanResults) {
                Log.i(LCAT, "getting wifi network mac address");
                // A comma goes in only once the text is non-empty, so leading null SSIDs add
                // nothing, while a later null leaves an empty slot: "a", null, "b" gives "a,,b".
                if (!message_ssid.equals("")) {
                    message_ssid = message_ssid + ",";
                }
                if (scanResult.SSID != null)
                    message_ssid += scanResult.SSID;
            }

        }
        Log.i(LCAT, "mac addresses" + message_ssid);
        return message_ssid;

    }

}
