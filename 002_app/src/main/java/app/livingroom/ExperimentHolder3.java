package app.livingroom;

/** The comment experiments (service 9495): reads their flags from the app's config. */
public final class ExperimentHolder3 {
    /** The experiment that patches the comment cache in place; it has a key of its own. */
    public static final long CACHE_PATCHING_KEY = 284640369905004L;
    /** The experiment that opens a story's comments straight from its inline composer; a key of its own. */
    public static final long DIRECT_COMMENTS_KEY = 284640369905005L;
    public final ConfigReader config;

    public ExperimentHolder3(ConfigReader config) {
        this.config = config;
    }

    /** Whether the viewer is in the comment cache patching experiment; off unless the config turns it on. */
    public boolean isEligible() {
        return this.config.getBoolean(CACHE_PATCHING_KEY);
    }

    /** Whether a tap on the inline composer opens the comments straight away; off unless the config turns it on. */
    public boolean isEnabled() {
        return this.config.getBoolean(DIRECT_COMMENTS_KEY);
    }

    public static ExperimentHolder3 getInstance(InjectorLike injector) {
        return new ExperimentHolder3((ConfigReader) ServiceLocator.get(0, 41425, injector));
    }
}
