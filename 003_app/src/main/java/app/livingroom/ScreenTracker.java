package app.livingroom;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs the life of a screen: its content loaded or failed to load, and the user leaving it. Each
 * event names the screen and the instance it happened to.
 */
public final class ScreenTracker {
    private static final String EVENT_NAME = "screen_tracker";
    private static volatile ScreenTracker instance;
    private final AnalyticsLogger logger;

    private ScreenTracker(AnalyticsLogger logger) {
        this.logger = logger;
    }

    public static ScreenTracker get(Context context) {
        if (instance == null) {
            synchronized (ScreenTracker.class) {
                if (instance == null) {
                    instance = new ScreenTracker(AnalyticsLogger.getInstance(ServiceLocator.get(context)));
                }
            }
        }
        return instance;
    }

    public final void logScreenLoaded(String screen, long instanceId) {
        log("loaded", screen, instanceId);
    }

    public final void logScreenFailed(String screen, long instanceId) {
        log("failed", screen, instanceId);
    }

    public final void leaveScreen(String screen, long instanceId) {
        log("left", screen, instanceId);
    }

    private void log(String action, String screen, long instanceId) {
        Map<String, Object> extras = new HashMap<>();
        extras.put("screen", screen);
        extras.put("instance_id", instanceId);
        this.logger.logEventAction(EVENT_NAME, action, extras);
    }
}
