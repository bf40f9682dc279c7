/*
 * App-wide singleton owning the shared layout HandlerThread, which ComponentPartDefinition starts
 * lazily under this object's lock, and the scope snapshot used to fetch the thread factory,
 * handler registry and error reporter.
 */
package app.livingroom;

import android.os.HandlerThread;

import javax.inject.Singleton;

@Singleton
public final class LayoutThreadManager {
    public static final ThreadPriority threadPriority = ThreadPriority.FOREGROUND;
    public static volatile LayoutThreadManager sInstance;
    public HandlerThread layoutThread;
    public ScopeSnapshot handlerProvider;

    private LayoutThreadManager(InjectorContext injectorContext) {
        this.handlerProvider = new ScopeSnapshot(3, injectorContext);
    }

    /**
     * Built from the application injector only when ScopeGuard.acquire returns a guard under the
     * class lock; the guard is closed in finally.
     */
    public static final LayoutThreadManager getInstance(InjectorContext injectorContext) {
        if (sInstance == null) {
            synchronized (LayoutThreadManager.class) {
                ScopeGuard acquire = ScopeGuard.acquire(sInstance, injectorContext);
                if (acquire != null) {
                    try {
                        sInstance = new LayoutThreadManager(injectorContext.getApplicationInjector());
                    } finally {
                        acquire.close();
                    }
                }
            }
        }
        return sInstance;
    }
}
