/*
 * Keeps three volatile flags in step with the PowerManager. A broadcast receiver reruns check on
 * battery saver changes and on screen on and off. The constructor also runs check once, so the
 * flags hold real values before any broadcast arrives. One instance is built lazily from the app
 * context through the injector.
 */
package app.livingroom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import javax.inject.Singleton;

/**
 * Follows the device's battery saver and screen state. powerSaveEnabled is the saver mode, enabled
 * says background work such as prefetch may run, active says the device is interactive.
 */
@Singleton
public final class PowerSaveChecker {

    /**
     * Volatile so that a thread skipping the lock still sees the built instance.
     */
    private static volatile PowerSaveChecker instance;
    private final PowerManager powerManager;
    public volatile boolean powerSaveEnabled;
    public volatile boolean enabled;
    public volatile boolean active;

    private PowerSaveChecker(Context context) {
        this.powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        IntentFilter filter = new IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                check();
            }
        }, filter);
        check();
    }

    /**
     * When ScopeGuard.enter gives back null, the constructor is skipped and whatever instance is
     * held, possibly null, is returned.
     */
    public static final PowerSaveChecker getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (PowerSaveChecker.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, injector);
                if (guard != null) {
                    try {
                        instance = new PowerSaveChecker(ContextProvider.getAppContext(injector));
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }

    /** Reads the state again; true when the battery saver is off. */
    public final boolean check() {
        // With no PowerManager the saver counts as off and the device as interactive, so
        // background work stays allowed.
        boolean saver = powerManager != null && powerManager.isPowerSaveMode();
        this.powerSaveEnabled = saver;
        this.enabled = !saver;
        this.active = powerManager == null || powerManager.isInteractive();
        return !saver;
    }
}
