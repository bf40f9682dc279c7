/*
 * Builds one shared instance around the application context on the first get and answers
 * permission checks with it.
 */
package app.livingroom;

import android.content.Context;
import android.content.pm.PackageManager;

/** Tells whether the app holds an Android permission (read contacts, ...). */
public final class AccountProvider {
    private static volatile AccountProvider instance;

    public final Context context;

    private AccountProvider(Context context) {
        this.context = context;
    }

    public static final AccountProvider get(InjectorLike injector) {
        // Double-checked locking on the volatile field: later calls skip the lock, and racing
        // first calls build only one instance.
        if (instance == null) {
            synchronized (AccountProvider.class) {
                if (instance == null) {
                    instance = new AccountProvider(ContextProvider.getAppContext(injector.getApplicationInjector()));
                }
            }
        }
        return instance;
    }

    public final boolean hasPermission(String permission) {
        // Any result other than PERMISSION_GRANTED gives false.
        return ColorResolver.checkPermission(this.context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
