package app.livingroom;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Looks up installed packages, and whether this app came preloaded on the device's system image. */
public final class PackageInfoHelper {
    private final Context context;
    private final PackageManager packageManager;

    public PackageInfoHelper(Context context, PackageManager packageManager) {
        this.context = context;
        this.packageManager = packageManager;
    }

    public static PackageInfoHelper create(InjectorLike injector) {
        Context context = ContextProvider.getAppContext(injector);
        return new PackageInfoHelper(context, context.getPackageManager());
    }

    /** The installed package's info, or null when it is not installed. */
    public PackageInfo getPackageInfo(String packageName, int flags) {
        try {
            return this.packageManager.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public PackageInfo findPackage(String packageName, int flags) {
        return getPackageInfo(packageName, flags);
    }

    /** This app's own install; throws when the package manager does not know it. */
    public Info getInfo() throws PackageManager.NameNotFoundException {
        ApplicationInfo applicationInfo = this.packageManager.getApplicationInfo(this.context.getPackageName(), 0);
        return new Info((applicationInfo.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0);
    }

    public static final class Info {
        public final boolean isPreloaded;

        public Info(boolean isPreloaded) {
            this.isPreloaded = isPreloaded;
        }
    }
}
