/*
 * Lazily creates one binder that holds a billing service connection and the application context,
 * and binds to the Play Store in-app billing service on request. getInstance checks the field,
 * then builds the instance under the class lock from the application injector while a ScopeGuard
 * is held, closing the guard in finally. bindBillingService binds only when Google Play services
 * report availability (result 0) and the connection's flag is still false.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GoogleApiAvailability;

import javax.inject.Singleton;

@Singleton
public final class BillingServiceBinder {
    public static volatile BillingServiceBinder instance;
    private final BillingServiceConnection connection;
    public final Context context;

    private BillingServiceBinder(InjectorContext injectorContext) {
        this.connection = new BillingServiceConnection(injectorContext);
        this.context = ContextProvider.getApplicationContext(injectorContext);
    }

    public static final BillingServiceBinder getInstance(
            InjectorContext injectorContext) {
        if (BillingServiceBinder.instance == null) {
            synchronized (BillingServiceBinder.class) {
                // If acquire returns null nothing is built here, so the returned field may still
                // be null.
                ScopeGuard guard = ScopeGuard.acquire(BillingServiceBinder.instance, injectorContext);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        BillingServiceBinder.instance = new BillingServiceBinder(
                                applicationInjector);
                    } finally {
                        guard.close();
                    }
                }
            }
        }
        return BillingServiceBinder.instance;
    }

    public final void bindBillingService() {
        boolean isInstalled =
                GoogleApiAvailability.A00.isGooglePlayServicesAvailable(
                        this.context) == 0;
        if (isInstalled && !this.connection.connected) {
            Intent intent = new Intent("com.android.vending.billing" + ".InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if needed; the
            // connection object receives the bind callbacks.
            this.context.bindService(intent, this.connection, 1);
        }
    }
}
