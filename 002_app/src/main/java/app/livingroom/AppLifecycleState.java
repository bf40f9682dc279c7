/*
 * Registers itself for the application's activity callbacks when constructed. Every read and every
 * counted update is synchronized on the instance. Each millisSince method returns the elapsed
 * uptime, or -1 while its time is still zero.
 */
package app.livingroom;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

/**
 * When the app was set up, launched and last entered, when its windows were last shown and hidden
 * and when the user last interacted, from its activities' lifecycle. The app is backgrounded
 * while none of its activities is started. Times are on the uptime clock.
 */
public final class AppLifecycleState implements Application.ActivityLifecycleCallbacks {
    private final long initTime = SystemClock.uptimeMillis();
    private long launchTime;
    private long enteredTime;
    private long windowShownTime;
    private long windowHiddenTime;
    private long lastTouchTime;
    private int startedActivities;

    public AppLifecycleState(Context context) {
        // Launch, entered and last-touch times start equal to initTime, so until an activity event
        // updates them they report the time since construction.
        this.launchTime = this.initTime;
        this.enteredTime = this.initTime;
        this.lastTouchTime = this.initTime;
        Context appContext = context.getApplicationContext();
        // Only an Application context can register the callbacks. Otherwise only initTime is ever
        // set and isAppBackgrounded stays true, since the count stays 0.
        if (appContext instanceof Application) {
            ((Application) appContext).registerActivityLifecycleCallbacks(this);
        }
    }

    private static long since(long time) {
        // Zero marks a time never set. windowShownTime and windowHiddenTime stay 0 until the first
        // resume or pause, so before any pause millisSinceLastWindowHidden gives -1.
        return time == 0 ? -1 : SystemClock.uptimeMillis() - time;
    }

    public final synchronized long millisSinceAppInit() {
        return since(this.initTime);
    }

    public final synchronized long millisSinceAppLaunch() {
        return since(this.launchTime);
    }

    public final synchronized long millisSinceEnteredApp() {
        return since(this.enteredTime);
    }

    public final synchronized long millisSinceLastWindowShown() {
        return since(this.windowShownTime);
    }

    public final synchronized long millisSinceLastWindowHidden() {
        return since(this.windowHiddenTime);
    }

    public final synchronized long millisSinceLastTouch() {
        return since(this.lastTouchTime);
    }

    public final synchronized boolean isAppBackgrounded() {
        return this.startedActivities == 0;
    }

    @Override
    public final synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only a task-root activity created fresh, not restored from saved state, counts as a
        // launch.
        if (savedInstanceState == null && activity.isTaskRoot()) {
            this.launchTime = SystemClock.uptimeMillis();
        }
    }

    @Override
    public final synchronized void onActivityStarted(Activity activity) {
        // The post-increment tests the old count. The first start after none (0 to 1) marks
        // entering the app, and a second start while one is already started (1 to 2) leaves
        // enteredTime alone.
        if (this.startedActivities++ == 0) {
            this.enteredTime = SystemClock.uptimeMillis();
        }
    }

    @Override
    public final synchronized void onActivityResumed(Activity activity) {
        this.windowShownTime = SystemClock.uptimeMillis();
        // Showing a window counts as a touch, so each resume also resets lastTouchTime.
        this.lastTouchTime = this.windowShownTime;
    }

    @Override
    public final synchronized void onActivityPaused(Activity activity) {
        this.windowHiddenTime = SystemClock.uptimeMillis();
    }

    @Override
    public final synchronized void onActivityStopped(Activity activity) {
        // A stop with no counted start leaves the count at 0 rather than going negative.
        if (this.startedActivities > 0) {
            this.startedActivities--;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
