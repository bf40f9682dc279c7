/*
 * Keeps one receiver per process, made on the first getInstance call, and sets connected from the
 * active network on each broadcast it gets.
 */
package app.livingroom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Follows the device's connection for the started map views, which count themselves in
 * activeCount: it is registered while the count is above 0.
 */
public final class NetworkReceiver extends BroadcastReceiver {
    public static NetworkReceiver sInstance;
    public final Context context;
    public int activeCount;
    /**
     * Starts true, so the device counts as connected until the first broadcast says otherwise.
     */
    public boolean connected = true;

    private NetworkReceiver(Context context) {
        this.context = context;
    }

    public static synchronized NetworkReceiver getInstance(Context context) {
        if (sInstance == null) {
            // Uses the application context when there is one, so the shared instance holds no
            // shorter-lived context.
            sInstance = new NetworkReceiver(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return sInstance;
    }

    @Override
    public final void onReceive(Context receiverContext, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Having no connectivity service or no active network both leave connected false.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        connected = network != null && network.isConnected();
    }
}
