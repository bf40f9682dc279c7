/*
 * Lazily built as a process-wide singleton. Its constructor starts a connectivity broadcast
 * receiver that holds this helper. setConnectivityState stores the state that isMetered reads.
 * check only delegates to isMetered.
 */
package app.livingroom;

import android.content.Context;
import android.net.ConnectivityManager;

import javax.inject.Singleton;

/**
 * Tracks the device's connectivity from connectivity broadcasts (0 not known yet, 1 disconnected,
 * 2 connected) and answers whether the active network is metered.
 */
@Singleton
public final class DeviceConditionHelper {
    private static final int STATE_UNKNOWN = 0;
    private static final int STATE_DISCONNECTED = 1;
    /**
     * volatile so the double-checked locking in getInstance never hands out a half-built helper.
     */
    private static volatile DeviceConditionHelper instance;
    public final ErrorReporter errorReporter;
    private final ConnectivityManager connectivityManager;
    /**
     * volatile because broadcasts write it while callers on other threads read it.
     */
    private volatile int connectivityState = STATE_UNKNOWN;

    private DeviceConditionHelper(InjectorLike injector) {
        Context context = ContextProvider.getAppContext(injector);
        this.errorReporter = ErrorReporter.getInstance(injector);
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        BroadcastProvider.create(injector).newBuilder()
                .addAction(ConnectivityManager.CONNECTIVITY_ACTION, new DeviceConditionReceiver(this))
                .build()
                .start();
    }

    public static DeviceConditionHelper getInstance(InjectorLike injector) {
        // The second check inside the lock stops two racing threads from building two helpers and
        // registering two receivers. Only the first call's injector is used.
        if (instance == null) {
            synchronized (DeviceConditionHelper.class) {
                if (instance == null) {
                    instance = new DeviceConditionHelper(injector);
                }
            }
        }
        return instance;
    }

    public static void setConnectivityState(DeviceConditionHelper helper, int state) {
        helper.connectivityState = state;
    }

    /** Whether the active network is metered; defaultValue while disconnected or unknowable. */
    public final boolean isMetered(boolean defaultValue) {
        // Only the disconnected state short-circuits; unknown and connected both ask the system.
        // For example, state 1 with defaultValue true returns true without a query.
        if (this.connectivityManager == null || this.connectivityState == STATE_DISCONNECTED) {
            return defaultValue;
        }
        try {
            return this.connectivityManager.isActiveNetworkMetered();
        } catch (SecurityException e) {
            this.errorReporter.softReport("DeviceConditionHelper", e);
            return defaultValue;
        }
    }

    public final boolean check(boolean defaultValue) {
        return isMetered(defaultValue);
    }
}
