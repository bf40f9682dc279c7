package app.livingroom;

/** The preference keys a counter store persists its snapshot and its time under. */
public final class CounterPreferenceKeys {
    public static final PrefKey ROOT = new PrefKey(PrefKeyFactory.ROOT, "analytics_counters/");
    public static final String TIMESTAMP = "timestamp";
    public static final String DATA = "data";

    private CounterPreferenceKeys() {
    }

    /** The folder of one store: name/storeName/ under ROOT. */
    public static PrefKey forStore(String name, String storeName) {
        return ROOT.extend(name + "/").extend(storeName + "/");
    }
}
