package app.livingroom;

/**
 * A mobile config reader; every store is one.
 */
public interface Gatekeeper extends GatekeeperStore {
    /** Gate: print every performance marker to the log. */
    long DEBUG_LOGGING = 2306125515553375233L;
    /** Gate: sample every performance marker. */
    long SAMPLING_GATE = 2306125515553440770L;

    /** The app's mobile config store. */
    static Gatekeeper get(InjectorLike injector) {
        return MobileConfigProvider.getInstance(injector);
    }

    /** A colour parameter (such as "#RRGGBB"); empty when unset. */
    default String getColorParam(long key) {
        return getString(key);
    }
}
