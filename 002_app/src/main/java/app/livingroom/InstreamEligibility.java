package app.livingroom;

/** Whether live cues are fetched for a video shown in a given player origin. */
public final class InstreamEligibility {
    public final InjectorLike injector;
    public final GatekeeperStoreImpl mobileConfig;

    public InstreamEligibility(InjectorLike injector, GatekeeperStoreImpl mobileConfig) {
        this.injector = injector;
        this.mobileConfig = mobileConfig;
    }

    // Cues are only fetched for a player whose origin is known.
    public final boolean isEligible(PlayerOrigin playerOrigin) {
        return playerOrigin != null;
    }
}
