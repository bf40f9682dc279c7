package app.livingroom;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public final class Util {
    /** The version of the signal collector that its requests report. */
    public static final String VERSION = "1";

    private Util() {
    }

    public static String getVersion() {
        return VERSION;
    }

    /**
     * The SSID of the Wi-Fi network the device is on, or null without a Wi-Fi service or
     * connection.
     */
    public static String readSsid(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
        if (wifiManager == null) {
            return null;
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        return info == null ? null : info.getSSID();
    }

    /** The app as bot detection records it: its package and version name ("package:version"). */
    public static String getAppInfo(Context context) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            version = null;
        }
        return context.getPackageName() + ":" + version;
    }
}
