package app.livingroom;

/** The experiment config the photos feed's story fetch reads. */
public final class PhotosFeedConfigHolder extends ExperimentHolder {
    public final ExperimentConfig3 config;

    public PhotosFeedConfigHolder(InjectorLike injector) {
        super(injector);
        this.config = MobileConfigProvider.get(injector);
    }
}
