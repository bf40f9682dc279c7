package com.facebook.common.activitycleaner;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import app.livingroom.ContextProvider;
import app.livingroom.InjectorLike;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Keeps the app's live activities in the order they were created; an activity leaves the stack
 * when it is destroyed. A01 is the stack's size, A02 its top activity.
 */
public final class ActivityStackManager implements Application.ActivityLifecycleCallbacks {
    private static volatile ActivityStackManager sInstance;
    private final ArrayList<WeakReference<Activity>> stack = new ArrayList<>();

    public static ActivityStackManager getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ActivityStackManager.class) {
                if (sInstance == null) {
                    sInstance = new ActivityStackManager(ContextProvider.getAppContext(injector));
                }
            }
        }
        return sInstance;
    }

    public ActivityStackManager(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext instanceof Application) {
            ((Application) appContext).registerActivityLifecycleCallbacks(this);
        }
    }

    /** The number of live activities. */
    public final synchronized int A01() {
        prune(null);
        return this.stack.size();
    }

    /** The most recently created live activity, or null when there is none. */
    public final synchronized Activity A02() {
        prune(null);
        return this.stack.isEmpty() ? null : this.stack.get(this.stack.size() - 1).get();
    }

    /** Drops cleared references and, when given, the activity itself. */
    private void prune(Activity gone) {
        for (int i = this.stack.size() - 1; i >= 0; i--) {
            Activity activity = this.stack.get(i).get();
            if (activity == null || activity == gone) {
                this.stack.remove(i);
            }
        }
    }

    @Override
    public final synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        prune(activity);
        this.stack.add(new WeakReference<>(activity));
    }

    @Override
    public final synchronized void onActivityDestroyed(Activity activity) {
        prune(activity);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
