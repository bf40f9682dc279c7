package app.livingroom;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's facts that the over-the-air updater works from, read once from the
 * package manager. An app whose package can't be read counts as version 0.
 */
public final class AppConfigProvider implements VersionProvider {
    private static volatile AppConfigProvider instance;
    private final int appVersion;

    private AppConfigProvider(int appVersion) {
        this.appVersion = appVersion;
    }

    public static AppConfigProvider fromContext(Context context) {
        if (instance == null) {
            synchronized (AppConfigProvider.class) {
                if (instance == null) {
                    int versionCode = 0;
                    try {
                        versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                    } catch (PackageManager.NameNotFoundException e) {
                        versionCode = 0;
                    }
                    instance = new AppConfigProvider(versionCode);
                }
            }
        }
        return instance;
    }

    @Override
    public int getAppVersion() {
        return appVersion;
    }
}
