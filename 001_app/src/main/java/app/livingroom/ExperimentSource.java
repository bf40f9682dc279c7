package app.livingroom;

/** The mobile config store the player's experiment values are read from. */
public final class ExperimentSource {
    public final Object gatekeeper;

    public ExperimentSource(InjectorLike injector) {
        this.gatekeeper = MobileConfigProvider.getInstance(injector);
    }
}
