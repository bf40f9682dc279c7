/*
 * Wraps the application context's PackageManager so that package and application lookups return
 * null instead of throwing NameNotFoundException, and compares signing certificates with this
 * app's own. Both getInstance and get build a new provider on every call from the injector's app
 * context, so nothing is cached between calls.
 */
package app.livingroom;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Looks up installed packages; a package that is not installed gives null.
 */
public class PackageInfoProvider {
    private final Context context;
    private final PackageManager packageManager;

    public PackageInfoProvider(Context context) {
        this.context = context;
        // The manager is fetched once here and reused by every lookup below.
        this.packageManager = context.getPackageManager();
    }

    public static PackageInfoProvider getInstance(InjectorLike injector) {
        return new PackageInfoProvider(ContextProvider.getAppContext(injector));
    }

    public static PackageInfoProvider get(InjectorLike injector) {
        return getInstance(injector);
    }

    public PackageInfo getPackageInfo(String packageName, int flags) {
        try {
            return packageManager.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags) {
        try {
            return packageManager.getApplicationInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * True when the package is signed with the same certificates as this app.
     */
    public boolean isSameSignature(ApplicationInfo applicationInfo) {
        // Compares this app's own package with the given one; any result other than
        // SIGNATURE_MATCH gives false, and a null applicationInfo throws here.
        return packageManager.checkSignatures(context.getPackageName(), applicationInfo.packageName)
                == PackageManager.SIGNATURE_MATCH;
    }
}
