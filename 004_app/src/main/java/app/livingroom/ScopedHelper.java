/*
 * Keeps one helper per injector in a weak map, made on the first request. Both the key and the
 * helper are held weakly, so a collected helper is simply rebuilt on the next get.
 */
package app.livingroom;

/** The groups helper of an injector's scope: one per injector, made on first use. */
public final class ScopedHelper {
    private static final java.util.Map<InjectorLike, java.lang.ref.WeakReference<ScopedHelper>> INSTANCES = new java.util.WeakHashMap<>();
    public final InjectorLike injector;

    private ScopedHelper(InjectorLike injector) {
        this.injector = injector;
    }

    /**
     * Synchronized on the class, so concurrent callers share one helper and never touch the
     * WeakHashMap at the same time.
     */
    public static synchronized ScopedHelper get(InjectorLike injector) {
        java.lang.ref.WeakReference<ScopedHelper> ref = INSTANCES.get(injector);
        // A cleared reference counts as missing and is replaced.
        ScopedHelper helper = ref == null ? null : ref.get();
        if (helper == null) {
            helper = new ScopedHelper(injector);
            INSTANCES.put(injector, new java.lang.ref.WeakReference<>(helper));
        }
        return helper;
    }
}
