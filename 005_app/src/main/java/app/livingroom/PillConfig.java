package app.livingroom;

/**
 * The settings a channel feed's more-videos pill is made with: whether it shows at all.
 */
public final class PillConfig {
    public final boolean enabled;

    public PillConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
