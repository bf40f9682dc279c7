package app.livingroom;

/**
 * Opens the announcement's link, tagged with the live video it was tapped on.
 */
public final class ExternalLinkAction extends LiveCtaAction {
    public final ExternalLinkNavigator navigator;

    private ExternalLinkAction(InjectorContext injector) {
        this.navigator = new ExternalLinkNavigator(ContextProvider.provide(injector));
    }

    public static final ExternalLinkAction create(InjectorContext injector) {
        return new ExternalLinkAction(injector);
    }
}
