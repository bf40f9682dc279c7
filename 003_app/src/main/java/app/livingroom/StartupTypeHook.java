/*
 * Performance hook that, at start, annotates the event under "cs_startup_type" with a value looked
 * up by name and tag. At end it records that name and tag as completed in the same store, under
 * the store's lock.
 */
package app.livingroom;

public final class StartupTypeHook implements PerfLifecycleHook {

    private ScopeSnapshot snapshot;

    private final String name;
    private final boolean enabled;

    public StartupTypeHook(InjectorContext injectorContext, String name, boolean enabled) {
        this.snapshot = new ScopeSnapshot(1, injectorContext);
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public final void onStart(PerfLogger perfLogger, int perfEventsTag) {
        perfLogger.annotateString(perfEventsTag, "cs_startup_type", ((StartupTypeStore) ServiceLocator.get(0, 33662, this.snapshot)).getStartupType(this.name, perfEventsTag));
        // Only when enabled is the config from the service locator also applied to the logger at
        // start.
        if (this.enabled) {
            ((QuickPerfConfig) ServiceLocator.getInstance(41446, this.snapshot)).apply(perfLogger);
        }
    }

    @Override
    public final void onEnd(PerfLogger perfLogger, int perfEventsTag) {
        StartupTypeStore startupTypeStore = (StartupTypeStore) ServiceLocator.get(0, 33662, this.snapshot);
        String str = this.name;
        synchronized (startupTypeStore) {
            // The completion key is tag + 1 + 31 × the name's hash; for example, tag 5 with a name
            // hashing to 2 gives 68.
            startupTypeStore.completedKeys.put(perfEventsTag + 1 + str.hashCode() * 31, true);
        }
    }
}
