/*
 * Answers location and connectivity status queries for a LocationNiemController, reading through a
 * weakly held activity so the monitor does not keep it alive. refreshStatus registers one
 * broadcast subscription for the location providers change action and a second action, and
 * onStatusPolled cancels it. The flags in PickerFlags decide whether the location client is
 * consulted at all.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import java.lang.ref.WeakReference;

public final class NetworkStateMonitor2 implements LocationStatusSource {
    public final LocationNiemController callback;
    private PickerFlags config;
    private CancelableRequest registration;
    public boolean started;
    /**
     * Yields a null context once the activity is collected; the checks that read it then return
     * false.
     */
    private final WeakReference activityRef;
    private final LocationClient networkInfoStore;
    private final BroadcastRegistrarFactory broadcastRegistrar;
    private final BroadcastReceiverCallback connectivityReceiver = new ConnectivityReceiver(this);

    public NetworkStateMonitor2(InjectorContext injector, Activity activity, PickerFlags clientConfig, LocationNiemController callback) {
        this.started = false;
        this.networkInfoStore = LocationClient.getInstance(injector);
        this.broadcastRegistrar = BroadcastProvider.get(injector);
        this.activityRef = new WeakReference(activity);
        this.config = clientConfig;
        this.callback = callback;
    }

    @Override
    public final boolean isAirplaneModeOn() {
        Context context;
        WeakReference weakReference = this.activityRef;
        if (weakReference == null) {
            context = null;
        } else {
            context = (Context) weakReference.get();
        }
        // The setting counts as on only when it reads 1; a missing setting reads as 0.
        return context != null && Settings.System.getInt(context.getContentResolver(), StringConstants2.$const$string(89), 0) == 1;
    }

    @Override
    public final void onStatusPolled() {
        CancelableRequest cancelableRequest = this.registration;
        if (cancelableRequest != null) {
            cancelableRequest.cancel();
        }
    }

    @Override
    public final void refreshStatus() {
        if (this.started) {
            return;
        }
        // Set before registering and never reset in this class, so only the first call registers,
        // and cancelling in onStatusPolled does not allow a new registration.
        this.started = true;
        EventSubscriptionBuilder builder = this.broadcastRegistrar.newBuilder();
        builder.addAction("android.location.PROVIDERS_CHANGED", this.connectivityReceiver);
        builder.addAction(StringConstants2.$const$string(2), this.connectivityReceiver);
        this.registration = builder.build2();
        this.registration.start();
    }

    @Override
    public final boolean isLocationEnabled() {
        // With the first flag off, location counts as enabled without asking the client.
        if (!this.config.enableFirst) {
            return true;
        }
        return this.networkInfoStore.getStatus() == VisibilityState2.ENABLED;
    }

    @Override
    public final boolean isNonOptimal() {
        // With the second flag off the state is never non-optimal; otherwise it is whenever the
        // client lists a "network" provider.
        if (!this.config.enableSecond) {
            return false;
        }
        return this.networkInfoStore.getState().providers.contains("network");
    }

    @Override
    public final boolean isLocationAvailable() {
        Context context;
        // A system property can force the connectivity result
        String property = System.getProperty("places.connectivity_override", null);
        // "true" in any letter case forces true, any other set value forces false, and the real
        // check is skipped.
        if (property != null) {
            return Boolean.valueOf(property);
        }
        WeakReference weakReference = this.activityRef;
        if (weakReference == null) {
            context = null;
        } else {
            context = (Context) weakReference.get();
        }
        if (context == null) {
            return false;
        }
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        // Only an active network that reports itself connected counts.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            return false;
        }
        return true;
    }
}
