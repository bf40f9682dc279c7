package app.livingroom;

/**
 * Whether the viewer's pages are looked up in the page manager's profile node index rather than
 * in the page data store: so once the page manager holds pages.
 */
public final class FeatureGate12 {
    private final InjectorContext injector;

    public FeatureGate12(InjectorContext injector) {
        this.injector = injector;
    }

    public final boolean isEnabled() {
        PageManager pageManager = PageManager.getInstance(this.injector);
        return pageManager.pages != null && !pageManager.pages.isEmpty();
    }
}
