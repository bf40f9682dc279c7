/*
 * Keeps the application context and its PackageManager for the installer check. The static create
 * method builds one from an injector context.
 */
package app.livingroom;

import android.content.Context;
import android.content.pm.PackageManager;

/** Passes on whether the app was installed by a given store. */
public final class InstallerPackageFilter extends ContextualFilterPredicate {
    public final Context context;
    public final PackageManager packageManager;

    public InstallerPackageFilter(Context context) {
        this.context = context;
        // The manager is fetched once here, so a null context fails at construction with a
        // NullPointerException.
        this.packageManager = context.getPackageManager();
    }

    public static final InstallerPackageFilter create(InjectorContext injectorContext) {
        return new InstallerPackageFilter(ContextProvider.getAppContext(injectorContext));
    }
}
