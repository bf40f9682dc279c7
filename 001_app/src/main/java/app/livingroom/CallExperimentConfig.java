package app.livingroom;

/**
 * The call experiments a call's config reads: whether H.264 is used and the video start bitrate.
 */
public final class CallExperimentConfig {
    public final Object gatekeeper;

    public CallExperimentConfig(Object gatekeeper) {
        this.gatekeeper = gatekeeper;
    }

    public static CallExperimentConfig create(InjectorContext context) {
        return new CallExperimentConfig(ServiceLocator.get(0, 41425, new ScopeSnapshot(1, context)));
    }

    /** Whether calls use H.264; defaultValue answers when the config holds no value. */
    public boolean isEnabled(boolean defaultValue) {
        return ((MobileConfig) this.gatekeeper).getBooleanOrDefault(2306129642446330377L, defaultValue);
    }

    /** The video bitrate a call starts at, in kbps; low bitrate mode reads its own key. */
    public int getStartBitrateKbps(boolean lowBitrateMode) {
        return (int) ((MobileConfig) this.gatekeeper).getLong(lowBitrateMode ? 568108210849730L : 568108211046340L);
    }
}
