package app.livingroom;

/**
 * Whether prize rewards are shown in the game show: off unless turned on.
 */
public final class RewardFeatureGate {
    public boolean enabled;

    public RewardFeatureGate(InjectorLike injector) {
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
