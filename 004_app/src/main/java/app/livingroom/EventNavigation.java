package app.livingroom;

/**
 * Opens what an event's screens link to, such as the profile of the person who invited the viewer,
 * through the app's URI navigator.
 */
public final class EventNavigation {
    public final DonationLinkHandler uriLauncher;

    public EventNavigation(InjectorLike injector) {
        this.uriLauncher = DonationLinkHandler.get(injector);
    }
}
