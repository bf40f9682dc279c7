package app.livingroom;

import com.facebook.common.util.TriState;

/**
 * Providers the app's modules look up under this name: the app's error reporter (also as a
 * handle, or resolved ahead of use), and gates read as a TriState. The gates' values come from a
 * server that is not here, so a gate answers UNSET and its readers take their own defaults.
 */
public final class ServiceFactory2 {
    private static final Provider UNSET_GATE = () -> TriState.UNSET;

    private ServiceFactory2() {
    }

    /** The app's error reporter, looked up when first asked for. */
    public static ManagedProvider createManaged(final InjectorLike injector) {
        return () -> ServiceLocator.get(16967, injector);
    }

    /** A gate, read as a TriState. */
    public static Provider createProvider(InjectorLike injector) {
        return UNSET_GATE;
    }

    public static Provider getProvider(InjectorLike injector) {
        return UNSET_GATE;
    }

    public static Provider getInstance(InjectorLike injector) {
        return UNSET_GATE;
    }

    /** A handle to the app's error reporter, resolved on get(). */
    public static ServiceHandle get(final InjectorLike injector) {
        return () -> ServiceLocator.get(16967, injector);
    }

    /** Resolves the app's error reporter now, so that later lookups find it made. */
    public static void warmUp(InjectorLike injector) {
        ServiceLocator.get(16967, injector);
    }
}
