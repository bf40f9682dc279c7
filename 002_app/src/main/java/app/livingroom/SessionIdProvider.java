/*
 * Bundles the five objects passed to its constructor into public final fields, with no other
 * logic, for code that reads them directly.
 */
package app.livingroom;

public final class SessionIdProvider {
    public final ProviderFactory lazy;
    public final ConfigValue samplingPolicy;
    public final SamplingStrategy samplingStrategy;
    public final SharedPrefsHolder sharedPrefsHolder;
    public final ListenerSetFactory listeners;

    /**
     * Stores each argument as given, with no null checks, so a null argument stays null in its
     * field.
     */
    public SessionIdProvider(ProviderFactory lazy, ConfigValue samplingPolicy, SamplingStrategy samplingStrategy,
            SharedPrefsHolder sharedPrefsHolder, ListenerSetFactory listeners) {
        this.lazy = lazy;
        this.samplingPolicy = samplingPolicy;
        this.samplingStrategy = samplingStrategy;
        this.sharedPrefsHolder = sharedPrefsHolder;
        this.listeners = listeners;
    }
}
