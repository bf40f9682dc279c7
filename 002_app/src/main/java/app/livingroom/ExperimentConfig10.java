package app.livingroom;

/**
 * Experiment settings read from the mobile config: the fullscreen plugin selector checks its
 * gates here, the live RTC setup loads it up front, and the CRF feed loaders (service 8969) read
 * their story flags from it.
 */
public final class ExperimentConfig10 {
    public final ExperimentConfig3 config;

    public ExperimentConfig10(InjectorLike injector) {
        this.config = MobileConfigProvider.getInstance(injector);
    }

    public static ExperimentConfig10 get(InjectorLike injector) {
        return new ExperimentConfig10(injector);
    }
}
