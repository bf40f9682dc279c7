/*
 * The static handlers take the listener as their first argument and all pass through log.
 * handleResume records the activity name that handleBack later logs, so a back press before any
 * resume logs a null activity.
 */
package app.livingroom;

import android.app.Activity;

/**
 * Logs the app's navigation: the activity resumed and paused, and back presses. The work runs at
 * once unless it is deferred to the background queue.
 */
public final class AnalyticsActivityListener {
    public final ScopeSnapshot injector;
    public boolean deferred;
    public String currentActivityName;
    public long lastEventMs;

    public AnalyticsActivityListener(InjectorLike injector) {
        this.injector = new ScopeSnapshot(3, injector);
    }

    public static boolean isDeferred(AnalyticsActivityListener listener) {
        return listener.deferred;
    }

    public static void handleBack(AnalyticsActivityListener listener) {
        log(listener, "back_pressed", listener.currentActivityName);
    }

    public static void handlePause(AnalyticsActivityListener listener, Activity activity) {
        log(listener, "activity_paused", activity.getClass().getName());
    }

    public static void handleResume(AnalyticsActivityListener listener, Activity activity) {
        listener.currentActivityName = activity.getClass().getName();
        log(listener, "activity_resumed", listener.currentActivityName);
    }

    private static void log(AnalyticsActivityListener listener, String name, String activityName) {
        // Only the timestamp is written under the listener's lock; the event is built and sent
        // after the lock is released.
        synchronized (listener) {
            listener.lastEventMs = System.currentTimeMillis();
        }
        // The event factory is looked up through the injector snapshot on every call. The event
        // goes out, with the activity name under "activity", only when shouldLog allows it.
        AnalyticsEventBuilder event = new AnalyticsEventBuilder(((AnalyticsEventFactory3) ServiceLocator.getService(2, 33628, listener.injector)).newEvent(name));
        if (event.shouldLog()) {
            event.putString("activity", activityName);
            event.log();
        }
    }
}
