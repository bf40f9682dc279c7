/*
 * Lazily creates a single dispatcher holding a map of listeners by key, a handler bound to the
 * main looper, and a scope snapshot from the application injector.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public final class MainThreadDispatcher {
    private static volatile MainThreadDispatcher instance;
    public final Map listenersByKey = new HashMap<>();
    /**
     * Bound to the main looper, so runnables posted through this handler run on the UI thread
     * whichever thread created the instance.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public ScopeSnapshot injector;
    private MainThreadDispatcher(InjectorLike lp) {
        this.injector = new ScopeSnapshot(2, lp);
    }

    public static final MainThreadDispatcher getInstance(InjectorLike lp) {
        // Double-checked creation as in the other holders; a null guard leaves the field unset and
        // returns it as it is.
        if (instance == null) {
            synchronized (MainThreadDispatcher.class) {
                ScopeGuard guard = ScopeGuard.enterSafe(instance, lp);
                if (guard != null) {
                    try {
                        instance = new MainThreadDispatcher(lp.getApplicationInjector());
                    } finally {
                        guard.close();
                    }
                }
            }
        }
        return instance;
    }
}
