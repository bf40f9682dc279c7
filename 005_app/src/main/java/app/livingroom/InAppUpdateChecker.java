/*
 * Looks the Play Store package up through a package manager taken once when the checker is made.
 */
package app.livingroom;

import android.content.pm.PackageManager;

/** In-app updates run through the Play Store app: they are supported only where it is installed. */
public final class InAppUpdateChecker {
    private static final String PLAY_STORE_PACKAGE = "com.android.vending";
    private final PackageManager mPackageManager;

    private InAppUpdateChecker(InjectorContext injectorContext) {
        this.mPackageManager = ResourcesProvider.getPackageManager(injectorContext);
    }

    public static final InAppUpdateChecker create(InjectorContext injectorContext) {
        return new InAppUpdateChecker(injectorContext);
    }

    public final boolean isSupported() {
        try {
            // Flag 0 asks for no extra package details, and the returned info is dropped. Only
            // whether the lookup throws NameNotFoundException decides the answer.
            this.mPackageManager.getPackageInfo(PLAY_STORE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
