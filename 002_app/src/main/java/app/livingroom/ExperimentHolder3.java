package app.livingroom;

/** The comment experiments (service 9495): reads their flags from the app's config. */
public final class ExperimentHolder3 {
    /** The experiment that patches the comment cache in place; it has a key of its own. */
    public static final long CACHE_PATCHING_KEY = 284640369905004L;
    public final ConfigReader config;

    public ExperimentHolder3(ConfigReader config) {
        this.config = config;
    }

    /** Whether the viewer is in the comment cache patching experiment; off unless the config turns it on. */
    public boolean isEligible() {
        return this.config.getBoolean(CACHE_PATCHING_KEY);
    }

    public static ExperimentHolder3 getInstance(InjectorLike injector) {
        return new ExperimentHolder3((ConfigReader) ServiceLocator.get(0, 41425, injector));
    }
}
