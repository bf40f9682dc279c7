package app.livingroom;

/** The bus on which the steps of a flow hear the events of the screen hosting them. */
public final class FragmentEventRegistry extends EventBus2 {
    private static volatile FragmentEventRegistry sInstance;

    public static FragmentEventRegistry get(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (FragmentEventRegistry.class) {
                if (sInstance == null) {
                    sInstance = new FragmentEventRegistry();
                }
            }
        }
        return sInstance;
    }
}
