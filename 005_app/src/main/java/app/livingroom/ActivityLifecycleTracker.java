/*
 * A lifecycle callback that watches the one activity held in its activity field and updates state
 * on resume, pause and destroy. Callbacks for any other activity are ignored. getInstance creates
 * one shared tracker lazily and does not use the injector.
 */
package app.livingroom;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows the lifecycle of one activity: state is 1 once tracking starts, 2 while it is resumed,
 * 3 when paused and 0 once it is destroyed.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile ActivityLifecycleTracker sInstance;

    public Activity activity;
    public int state;

    public static ActivityLifecycleTracker getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ActivityLifecycleTracker.class) {
                if (sInstance == null) {
                    sInstance = new ActivityLifecycleTracker();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The check is by identity, so only that exact activity object counts; while the field is
        // null no callback matches.
        if (activity == this.activity) {
            state = 2;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity == this.activity) {
            state = 3;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == this.activity) {
            state = 0;
        }
    }
}
