/*
 * Context-scoped holder for per-key dialog show counts, which ShowCountListener fills, plus an
 * ObjectPool built with the argument 10.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class SubtitleShowCounter {
    private static ContextScopedInjection instanceHolder;
    public final java.util.HashMap counts = new java.util.HashMap();
    public final ObjectPool lruCache = new ObjectPool(10);

    public static final SubtitleShowCounter getInstance(InjectorContext injector) {
        synchronized (SubtitleShowCounter.class) {
            ContextScopedInjection holder = instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            ContextScopedInjection current;
            SubtitleShowCounter instance;
            try {
                if (holder.enter(injector)) {
                    // The injector is acquired but not used, because the constructor takes no
                    // arguments. The holder is still released on both the normal and the exception
                    // path.
                    instanceHolder.acquireInjector();
                    instanceHolder.value = new SubtitleShowCounter();
                }
                current = instanceHolder;
                instance = (SubtitleShowCounter) current.value;
            } catch (Throwable th) {
                instanceHolder.release();
                throw th;
            }
            current.release();
            return instance;
        }
    }
}
