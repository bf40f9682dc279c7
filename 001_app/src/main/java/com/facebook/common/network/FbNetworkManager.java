package com.facebook.common.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import app.livingroom.ContextProvider;
import app.livingroom.InjectorLike;
import app.livingroom.NetworkState;
import app.livingroom.NetworkStateListeners;
import app.livingroom.ScopeSnapshot;

/**
 * The app's view of the device's network: the active network, whether it is connected, on
 * Wi-Fi or metered, as last read from the connectivity service.
 */
public class FbNetworkManager {
    private static volatile FbNetworkManager sInstance;

    public final ScopeSnapshot A04;
    /** When the network last lost its internet condition, or 0 while it has it. */
    public long A0J;
    /** The network state the last connectivity broadcast gave, or null before the first. */
    public NetworkState A02;
    /** Told each new network state. */
    public final NetworkStateListeners A0C = new NetworkStateListeners();
    private final Context context;
    private volatile NetworkInfo activeNetwork;

    public FbNetworkManager(InjectorLike injector) {
        this.A04 = new ScopeSnapshot(12, injector);
        this.context = ContextProvider.getAppContext(injector);
        refreshConnectivity();
    }

    public static FbNetworkManager A01(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (FbNetworkManager.class) {
                if (sInstance == null) {
                    sInstance = new FbNetworkManager(injector.getApplicationInjector() != null ? injector.getApplicationInjector() : injector);
                }
            }
        }
        return sInstance;
    }

    public static FbNetworkManager getInstance(InjectorLike injector) {
        return A01(injector);
    }

    /** Called when a connectivity broadcast was handled: the active network is read again. */
    public static void A04(FbNetworkManager manager, boolean initial) {
        manager.refreshConnectivity();
    }

    public static void A03(FbNetworkManager manager) {
        manager.refreshConnectivity();
    }

    public final void refreshConnectivity() {
        NetworkInfo info = null;
        ConnectivityManager connectivity = this.context == null ? null : (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            try {
                info = connectivity.getActiveNetworkInfo();
            } catch (SecurityException e) {
                info = null;
            }
        }
        this.activeNetwork = info;
    }

    public final NetworkInfo A0B() {
        refreshConnectivity();
        return this.activeNetwork;
    }

    public final NetworkInfo A0A() {
        return A0B();
    }

    public final NetworkInfo getActiveNetworkInfo() {
        return A0B();
    }

    public final boolean isConnected() {
        NetworkInfo info = A0B();
        return info != null && info.isConnected();
    }

    public final boolean isWifiConnected() {
        NetworkInfo info = A0B();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public final boolean A0K() {
        return isWifiConnected();
    }

    /** Whether the active network is metered; with no network, it counts as metered. */
    public final boolean A0L() {
        ConnectivityManager connectivity = this.context == null ? null : (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivity == null || connectivity.isActiveNetworkMetered();
    }

    /** The Wi-Fi signal strength in dBm, or Integer.MIN_VALUE when it can't be read. */
    public final int A08() {
        WifiManager wifi = this.context == null ? null : (WifiManager) this.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        return info == null ? Integer.MIN_VALUE : info.getRssi();
    }
}
