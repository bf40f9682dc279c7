package app.livingroom;

/**
 * Whether the live comment dialog's input takes its alternate background. Off until set.
 */
public final class FeatureGate8 {
    public boolean enabled;

    public final boolean isEnabled() {
        return this.enabled;
    }
}
