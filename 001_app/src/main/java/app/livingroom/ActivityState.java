package app.livingroom;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Which of the maker's apps this build is (binding 25001): its application id, from the manifest's
 * application meta-data, and the product it runs as. This build is the main app, ACTIVE.
 */
public final class ActivityState {
    public static final String APP_ID_META_DATA = "com.facebook.sdk.ApplicationId";
    private static volatile ActivityState sInstance;

    public final String appId;
    public final ActivityStatus status;
    /** The composer share mode the build runs in: this build is the main app. */
    public final ComposerShareMode currentMode = ComposerShareMode.MAIN;

    public ActivityState(String appId, ActivityStatus status) {
        this.appId = appId;
        this.status = status;
    }

    public static ActivityState getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ActivityState.class) {
                if (sInstance == null) {
                    sInstance = new ActivityState(readAppId(ContextProvider.getAppContext(injector)), ActivityStatus.ACTIVE);
                }
            }
        }
        return sInstance;
    }

    /** The id the manifest declares, or "0" when it declares none (callers parse it as a long). */
    private static String readAppId(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object appId = metaData != null ? metaData.get(APP_ID_META_DATA) : null;
            if (appId != null) {
                return String.valueOf(appId);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // an uninstalled package declares nothing
        }
        return "0";
    }
}
