/*
 * Bundles a config store of its own with the shared FeedPromptExperiments store; unlike the
 * singletons, newInstance builds a new holder on every call.
 */
package app.livingroom;

public final class FeedPromptConfig {

    public final FeedPromptExperiments experiments;

    public final GatekeeperStore quickExperiments;

    private FeedPromptConfig(InjectorContext injector) {
        this.quickExperiments = MobileConfigProvider.create(injector);
        this.experiments = FeedPromptExperiments.getInstance(injector);
    }

    public static final FeedPromptConfig newInstance(InjectorContext injector) {
        return new FeedPromptConfig(injector);
    }
}
