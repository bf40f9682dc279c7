package app.livingroom;

/**
 * The link gate (service 17610): whether post text goes through TextFormatter, which turns the web
 * addresses in it into links. On unless made otherwise.
 */
public final class LinkifyConfig {
    private final boolean enabled;

    public LinkifyConfig() {
        this(true);
    }

    public LinkifyConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
