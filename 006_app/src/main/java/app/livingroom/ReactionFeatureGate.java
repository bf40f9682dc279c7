package app.livingroom;

/** The gates of reaction lists, read from the mobile config. */
public final class ReactionFeatureGate {
    public final InjectorLike injector;

    public ReactionFeatureGate(InjectorLike injector) {
        this.injector = injector;
    }

    public static ReactionFeatureGate getInstance(InjectorLike injector) {
        return new ReactionFeatureGate(injector);
    }
}
