package app.livingroom;

/**
 * The video players' experiment settings, read from the mobile config: the fullscreen plugin
 * selector checks its gates here, and the live RTC setup loads it up front.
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
