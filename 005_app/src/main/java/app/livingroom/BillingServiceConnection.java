/*
 * Tracks, in a public connected flag, whether the billing service binding has reported in;
 * BillingServiceBinder reads it to skip rebinding. Either system callback sets the flag to true.
 * Before starting out disconnected, the constructor makes sure the AnalyticsInitializer singleton
 * exists.
 */
package app.livingroom;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BillingServiceConnection implements ServiceConnection {
    public boolean connected;

    public BillingServiceConnection(InjectorContext injectorContext) {
        // Builds the analytics singleton from the application injector only when the field is
        // null; the guard is closed even if construction throws.
        if (AnalyticsInitializer.instance == null) {
            synchronized (AnalyticsInitializer.class) {
                ScopeGuard guard = ScopeGuard.acquire(AnalyticsInitializer.instance, injectorContext);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        AnalyticsInitializer.instance = new AnalyticsInitializer(
                                applicationInjector);
                    } finally {
                        guard.close();
                    }
                }
            }
        }
        this.connected = false;
    }

    @Override
    public final void onServiceConnected(ComponentName className, IBinder service) {
        this.connected = true;
    }

    @Override
    public final void onServiceDisconnected(ComponentName className) {
        this.connected = true;
    }
}
