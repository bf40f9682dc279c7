package app.livingroom;

/**
 * Config values read once from their source and then served from here: slot i of values holds
 * the value once fetched[i] is set.
 */
public final class ConfigValueCache {
    public final Object configSource;
    public final boolean[] fetched;
    public final String[] values;

    public ConfigValueCache(Object configSource, int slots) {
        this.configSource = configSource;
        this.fetched = new boolean[slots];
        this.values = new String[slots];
    }
}
