package app.livingroom;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app's version: the one this process runs, read once, and the one now installed, which an
 * update while the process lives makes differ.
 */
public final class AppVersionInfo {
    private static volatile AppVersionInfo sInstance;
    private final Context context;
    private final int versionCode;
    private final String versionName;

    private AppVersionInfo(Context context) {
        this.context = context;
        PackageInfo info = readPackageInfo(context);
        this.versionCode = info == null ? 0 : info.versionCode;
        this.versionName = info == null ? null : info.versionName;
    }

    public static AppVersionInfo getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (AppVersionInfo.class) {
                if (sInstance == null) {
                    sInstance = new AppVersionInfo(ContextProvider.getAppContext(injector));
                }
            }
        }
        return sInstance;
    }

    private static PackageInfo readPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public String getVersionName() {
        return this.versionName;
    }

    public int getCurrentVersion() {
        return this.versionCode;
    }

    /** The version number downloaded language files are made for: the running version code. */
    public int getVersionNumber() {
        return this.versionCode;
    }

    /** The version code the package manager has now; 0 when it can't be read. */
    public int getInstalledVersion() {
        PackageInfo info = readPackageInfo(this.context);
        return info == null ? 0 : info.versionCode;
    }
}
