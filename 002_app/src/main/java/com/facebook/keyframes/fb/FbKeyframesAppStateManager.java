/*
 * Keeps one process-wide instance built from the application injector and offers a helper that
 * runs work on the Android main thread. getInstance creates the instance lazily under a class
 * lock. runOnMainThread either runs a task inline or posts it through a handler that the instance
 * creates on first use.
 */
package com.facebook.keyframes.fb;

import app.livingroom.CancelableRequest;
import app.livingroom.InjectorContext;
import app.livingroom.ScopeGuard;
import app.livingroom.ScopeSnapshot;

import android.os.Handler;
import android.os.Looper;

import java.util.Set;

import javax.inject.Singleton;

@Singleton
public final class FbKeyframesAppStateManager {
    private static volatile FbKeyframesAppStateManager instance;
    public CancelableRequest appStateTracker;
    private Handler mainHandler;
    public Set observers;
    public ScopeSnapshot $ul_mInjectionContext;

    public static final FbKeyframesAppStateManager getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (FbKeyframesAppStateManager.class) {
                ScopeGuard singleton = ScopeGuard.acquire(instance, injectorContext);
                // Construction happens only when acquire hands back a guard; otherwise the current
                // instance, possibly still null, is returned unchanged.
                if (singleton != null) {
                    try {
                        instance = new FbKeyframesAppStateManager(injectorContext.getApplicationInjector());
                    } finally {
                        // Release sits in finally so the guard is let go even if the constructor
                        // throws.
                        singleton.release();
                    }
                }
            }
        }
        return instance;
    }

    public static void runOnMainThread(FbKeyframesAppStateManager fbKeyframesAppStateManager, Runnable runnable) {
        // When the caller is already on the main looper, the task runs synchronously before this
        // method returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        // The handler is created on the first call from another thread and reused for later posts.
        if (fbKeyframesAppStateManager.mainHandler == null) {
            fbKeyframesAppStateManager.mainHandler = new Handler(Looper.getMainLooper());
        }
        fbKeyframesAppStateManager.mainHandler.post(runnable);
    }

    private FbKeyframesAppStateManager(InjectorContext injectorContext) {
        this.$ul_mInjectionContext = new ScopeSnapshot(2, injectorContext);
    }
}
