package app.livingroom;

/**
 * Reads the typeahead experiment once when a session is made, so that its first searches find
 * the experiment's parameters loaded.
 */
public final class ExperimentWarmup {
    /** The typeahead experiment: trigger_count, initial_delay and throttling_delay. */
    public static final long TYPEAHEAD_EXPERIMENT = 846800047046964L;

    private ExperimentWarmup() {
    }

    public static void warm(InjectorContext injector) {
        QuickExperimentProvider.getConfig(injector).getExperiment(TYPEAHEAD_EXPERIMENT);
    }
}
