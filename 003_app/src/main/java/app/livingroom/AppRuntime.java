package app.livingroom;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

/**
 * The running app process: installed once by the application, it knows the app's name, whether
 * any of its activities is started (the app is in the foreground) and logs the process's
 * milestone markers with the time since boot.
 */
public final class AppRuntime implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "AppRuntime";

    public static volatile AppRuntime instance;

    public final Application application;
    private int startedActivities;

    private AppRuntime(Application application) {
        this.application = application;
    }

    public static synchronized AppRuntime install(Application application) {
        if (instance == null) {
            instance = new AppRuntime(application);
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public static void logMarker(String marker) {
        Log.i(TAG, marker + " at " + SystemClock.uptimeMillis() + "ms");
    }

    /** The app's label, or its package name when it has none; null before install. */
    public static String getAppName() {
        AppRuntime runtime = instance;
        if (runtime == null) {
            return null;
        }
        ApplicationInfo info = runtime.application.getApplicationInfo();
        CharSequence label = info.loadLabel(runtime.application.getPackageManager());
        return label != null ? label.toString() : runtime.application.getPackageName();
    }

    public static boolean isForeground() {
        AppRuntime runtime = instance;
        if (runtime == null) {
            return false;
        }
        synchronized (runtime) {
            return runtime.startedActivities > 0;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        synchronized (this) {
            this.startedActivities++;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        synchronized (this) {
            if (this.startedActivities > 0) {
                this.startedActivities--;
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
