package app.livingroom;

import com.facebook.inject.ContextScoped;

/**
 * The camera roll unit's switches, one holder per context scope (binding 17341): each is read
 * from the config once by its user and kept here, null until then.
 */
@ContextScoped
public final class CameraRollGatekeepers {
    private static ContextScopedInjection instance;
    public final GatekeeperStore configReader;
    public Boolean nextButtonEnabled;
    public Boolean clearSelectionOnPostEnabled;

    private CameraRollGatekeepers(InjectorContext c) {
        this.configReader = MobileConfigProvider.getGatekeeperStore(c);
    }

    public static final CameraRollGatekeepers create(InjectorContext c) {
        synchronized (CameraRollGatekeepers.class) {
            instance = ContextScopedInjection.obtain(instance);
            try {
                if (instance.enter(c)) {
                    instance.value = new CameraRollGatekeepers((InjectorContext) instance.getScopeAwareInjector());
                }
                return (CameraRollGatekeepers) instance.value;
            } finally {
                instance.release();
            }
        }
    }
}
