/*
 * Reads the device's HTTP proxy settings and returns them as a map under the public key names, or
 * null when no proxy is set or reading fails. From API 23 on, the default proxy comes from
 * ConnectivityManager; older versions use the http.proxyHost and http.proxyPort system properties.
 */
package com.jalsator.runtime;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.ProxyInfo;
import android.os.Build;
import android.util.Log;

import java.util.HashMap;

public class OMProxySupport {
    public static final String HOST_KEY = "httpProxyHost";
    public static final String PORT_KEY = "httpProxyPort";
    public static final String EXCLUSIONLIST_KEY = "httpProxyExclusionList";

    public static HashMap<String, Object> getHTTPProxyInfo() {
        HashMap<String, Object> proxyConfigMap = null;
        try {
            // Only this branch fills the exclusion list; the older branch puts only host and port.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Context context = OMApplication.getApplicationContext();
                if (context == null) {
                    Log.e("jalsator", "Could not get application context");
                    return null;
                }
                ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // A null ProxyInfo means no default proxy is set, so null is returned.
                ProxyInfo proxyInfo = cm.getDefaultProxy();

                if (proxyInfo == null) {
                    return null;
                }

                proxyConfigMap = new HashMap<String,Object>();  
                proxyConfigMap.put(HOST_KEY, proxyInfo.getHost());
                // The port is boxed as an Integer so callers can read it from the Object-valued
                // map.
                proxyConfigMap.put(PORT_KEY, new Integer(proxyInfo.getPort()));
                proxyConfigMap.put(EXCLUSIONLIST_KEY, proxyInfo.getExclusionList()); 
            }
            else {
                String hostName = System.getProperty("http.proxyHost");
                String portNum = System.getProperty("http.proxyPort");
                // Both properties are needed, so either one missing means no proxy.
                if ((hostName == null) || (portNum == null)) {
                    return null;
                }
                // A non-numeric port such as "abc" throws here, and the catch below returns null.
                int port = Integer.parseInt(portNum);

                proxyConfigMap = new HashMap<String,Object>();  
                proxyConfigMap.put(HOST_KEY, hostName);
                proxyConfigMap.put(PORT_KEY, new Integer(port));
            }
        }
        catch (Exception e) {
            Log.e("jalsator", "could not get proxy host error " + e.toString());
            return null;
        }

        return proxyConfigMap;
    }
}
