package app.livingroom;

import java.util.HashMap;

/**
 * The QE native module as React Native registers it: the reader of the app's params, the holder
 * of its MobileConfig manager and the overrides set from JavaScript. The holder is looked up on
 * first use.
 */
public final class QeModuleState extends QeNativeModule {
    public final ScopeSnapshot bindings;
    public final QeConfigReader configReader;
    public final OverrideHolder overrideHolder;
    public MobileConfigHolder configHolder;
    private final InjectorContext injector;

    public QeModuleState(ExpressTurboDelegate delegate, InjectorContext injector, MobileConfigOverrides overrides) {
        super(delegate);
        this.injector = injector;
        this.bindings = new ScopeSnapshot(3, injector);
        this.configReader = new QeConfigReader((MobileConfig) ServiceLocator.get(0, 41425, this.bindings), new HashMap<>());
        this.overrideHolder = new OverrideHolder(overrides);
    }

    public static void ensureInitialized(QeModuleState state) {
        synchronized (state) {
            if (state.configHolder == null) {
                state.configHolder = MobileConfigHolder.getInstance(state.injector);
            }
        }
    }

    /**
     * JavaScript numbers hold integers exactly only up to 2^53. A value within that is handed over
     * as a number; a larger one as its decimal text, with isSafe false.
     */
    public static ParamMap2 readIntSafe(QeModuleState state, String specifier, boolean logExposure) {
        long value = state.configReader.getInt(specifier, logExposure);
        ParamMap2 result = EventPayloads.createMap();
        boolean safe = Math.abs(value) <= (1L << 53);
        result.putBoolean("isSafe", safe);
        if (safe) {
            result.putDouble("value", value);
        } else {
            result.putString("value", String.valueOf(value));
        }
        return result;
    }
}
