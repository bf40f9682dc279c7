package app.livingroom;

/**
 * Whether links to a page seller inside a commerce group go to the page instead of the seller
 * profile (binding 9542). No commerce configuration is served here, so it stays off.
 */
public final class CommerceConfig {
    public CommerceConfig(InjectorContext injector) {
    }

    public final boolean isEnabled() {
        return false;
    }
}
