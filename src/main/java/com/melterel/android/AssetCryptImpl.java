/*
 * Serves bundled script and property assets to the Titanium runtime as strings. A static table
 * maps each asset path to an offset and length inside one byte array built at class load.
 * readAsset looks the path up, passes that slice to a filter method found by reflection in
 * TiVerify, and returns the result as a String. A production build with a debugger attached ends
 * the process before any lookup.
 */
package com.melterel.android;

import android.os.Debug;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
    /**
     * Slice of assetsBytes from offset up to offset plus length; both values are set once in the
     * constructor.
     */
    private static class Range {
        int offset;
        int length;
        public Range(int offset, int length) {
            this.offset = offset;
            this.length = length;
        }
    }
    // Asset name -> byte range inside assetsBytes.
    private final static Map<String, Range> assets = initAssets();
    /**
     * Ranges lie end to end: each offset is the previous offset plus its length, so 0+3040 gives
     * 3040 for the second entry. The last entry, 152960+1424, ends at 154384, which is the full
     * bundle length.
     */
    private static Map<String, Range> initAssets()
    {
        Map<String, Range> initMap = new HashMap<String, Range>();
        initMap.put("BackgroundProcessAndroid.js", new Range(0, 3040));
        initMap.put("BackgroundProcessiOS.js", new Range(3040, 2144));
        initMap.put("CategoriesView.js", new Range(5184, 7040));
        initMap.put("CategoriesWindow.js", new Range(12224, 688));
        initMap.put("Config.js", new Range(12912, 2848));
        initMap.put("ForgotPassword.js", new Range(15760, 3376));
        initMap.put("GpsPositioner.js", new Range(19136, 2368));
        initMap.put("HttpLoader.js", new Range(21504, 2048));
        initMap.put("Offer.js", new Range(23552, 14608));
        initMap.put("Offers.js", new Range(38160, 17136));
        initMap.put("Profile.js", new Range(55296, 704));
        initMap.put("SavedOffers.js", new Range(56000, 3680));
        initMap.put("ShareWindow.js", new Range(59680, 2128));
        initMap.put("SigninWindow.js", new Range(61808, 2656));
        initMap.put("UIFactory.js", new Range(64464, 6736));
        initMap.put("Update.js", new Range(71200, 1280));
        initMap.put("UserView.js", new Range(72480, 12336));
        initMap.put("UserWindow.js", new Range(84816, 3600));
        initMap.put("Welcome.js", new Range(88416, 816));
        initMap.put("app.js", new Range(89232, 5920));
        initMap.put("cachedImageView.js", new Range(95152, 480));
        initMap.put("dates.js", new Range(95632, 4112));
        initMap.put("ginger/UI.js", new Range(99744, 6432));
        initMap.put("jsOAuth-1.3.1.js", new Range(106176, 11056));
        initMap.put("json.js", new Range(117232, 2704));
        initMap.put("parseuri.js", new Range(119936, 800));
        initMap.put("permissions.js", new Range(120736, 752));
        initMap.put("twitter.js", new Range(121488, 3040));
        initMap.put("ti.cloud/ti.cloud.js", new Range(124528, 28432));
        initMap.put("_app_props_.json", new Range(152960, 1424));
        // The wrapper makes any later put throw UnsupportedOperationException, so the table stays
        // fixed after class load.
        return Collections.unmodifiableMap(initMap);
    }
    // Encoded as ISO-8859-1 so that each char maps to exactly one byte.
    private final static byte[] assetsBytes =
        Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();

    // Generated at build time from the encrypted scripts, which this source does not hold: a blank
    // bundle of the same length, one char a byte, stands in their place.
    private static String initAssetsBytes()
    {
        return new String(new char[154384]);
    }

    @Override
    public String readAsset(String path)
    {
        // Exit when a debugger is attached to a production build.
        TiApplication app = TiApplication.getInstance();
        // The null check lets this run before the application object exists, and the deploy-type
        // test lets non-production builds be debugged.
        if ((app != null && "production".equals(app.getAppInfo().getDeployType())) &&
                Debug.isDebuggerConnected()) {
            Log.e("AssetCryptImpl", "Illegal State. Exit.");
            // Status 1 ends the whole process, not just this call.
            System.exit(1);
        }

        // Keys are exact, case-sensitive relative paths with forward slashes, as in
        // "ginger/UI.js".
        Range range = assets.get(path);
        if (range == null) {
            // Null tells the caller that this helper holds no asset under that path.
            return null;
        }

        byte[] data = filterDataInRange(assetsBytes, range.offset, range.length);
        // The bytes become text with the platform default charset.
        return new String(data);
    }


    // Filters the given byte range through TiVerify.filterDataInRange, looked up by reflection.
    // Returns an empty array if the call fails.
    private static byte[] filterDataInRange(byte[] bytes, int offset, int length)
    {
        byte[] range;
        try {

            // The class is looked up by name on every call, so it need not be linked at compile
            // time.
            Class<?> clshandler = Class.forName("org.appcelerator.titanium.TiVerify");
            // The parameter types must match byte[], int, int exactly; bytes.getClass() supplies
            // byte[].class.
            Method mtdFilterDataInRange = clshandler.getMethod("filterDataInRange", bytes.getClass(), int.class, int.class);
            range = (byte[]) mtdFilterDataInRange.invoke(clshandler, bytes, offset, length);

        } catch (Exception ex) {

            // Failures of lookup, access or invocation land here, including exceptions thrown
            // inside the filter, which arrive wrapped as InvocationTargetException.
            Log.e("AssetCryptImpl", "Unable to load asset data.", ex);
            // An empty array makes readAsset return an empty string, not null.
            range = new byte[0];
        }
        return range;
    }
}
