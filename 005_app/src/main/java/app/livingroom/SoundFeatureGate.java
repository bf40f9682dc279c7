package app.livingroom;

/**
 * Whether inline ads may play with their sound on: off unless turned on.
 */
public class SoundFeatureGate {
    public boolean enabled;

    public SoundFeatureGate(InjectorLike injector) {
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
