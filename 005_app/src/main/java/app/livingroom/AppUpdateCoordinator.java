/*
 * Keeps one process-wide instance behind synchronized static methods. initialize must run before
 * getInstance, which throws IllegalStateException otherwise, and isInitialized lets callers check
 * first. Each instance owns one operation manager for its whole life.
 */
package app.livingroom;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app update library's single coordinator: created once with the application context, it
 * holds the library's own preferences (such as appupdatelib_logging).
 */
public final class AppUpdateCoordinator {
    private static AppUpdateCoordinator instance;

    private final SharedPreferences sharedPreferences;
    private final AppUpdateOperationManager operationManager = new AppUpdateOperationManager();

    private AppUpdateCoordinator(Context context) {
        // The preferences file is opened once per instance, in private mode.
        this.sharedPreferences = context.getSharedPreferences("appupdatelib", Context.MODE_PRIVATE);
    }

    public static synchronized void initialize(Context context) {
        // Later calls do nothing, so the first context wins. The application context is kept
        // rather than the caller's context, which may be an activity.
        if (instance == null) {
            instance = new AppUpdateCoordinator(context.getApplicationContext());
        }
    }

    public static synchronized boolean isInitialized() {
        return instance != null;
    }

    public static synchronized AppUpdateCoordinator getInstance() {
        if (instance == null) {
            // Throws instead of returning null, so a missing initialize fails at the call site.
            throw new IllegalStateException("AppUpdateCoordinator is not initialized");
        }
        return instance;
    }

    public SharedPreferences getSharedPreferences() {
        return this.sharedPreferences;
    }

    public AppUpdateOperationManager getOperationManager() {
        return this.operationManager;
    }
}
