package app.livingroom;

/** The groups helper of an injector's scope: one per injector, made on first use. */
public final class ScopedHelper {
    private static final java.util.Map<InjectorLike, ScopedHelper> INSTANCES = new java.util.WeakHashMap<>();
    public final InjectorLike injector;

    private ScopedHelper(InjectorLike injector) {
        this.injector = injector;
    }

    public static synchronized ScopedHelper get(InjectorLike injector) {
        ScopedHelper helper = INSTANCES.get(injector);
        if (helper == null) {
            helper = new ScopedHelper(injector);
            INSTANCES.put(injector, helper);
        }
        return helper;
    }
}
