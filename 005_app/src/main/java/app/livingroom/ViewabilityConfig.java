package app.livingroom;

/** Which players have their viewability tracked, and the key it is logged under. */
public final class ViewabilityConfig {
    public final ScopeSnapshot injection;
    /** Whether videos that are not ads are tracked as well. */
    public boolean trackOrganic;

    public ViewabilityConfig(InjectorLike injector) {
        this.injection = new ScopeSnapshot(1, injector);
    }

    public final boolean isEligible(boolean sponsored) {
        return sponsored || trackOrganic;
    }

    /** The video the viewability is logged for, or null without params. */
    public final String getTrackingKey(RichVideoPlayerParams params) {
        return params == null ? null : params.getVideoId();
    }
}
