package app.livingroom;

/** Opens the links of an event's menu and text through the app's URI navigator. */
public final class LinkNavigator {
    public final DonationLinkHandler navigator;

    public LinkNavigator(InjectorLike injector) {
        this.navigator = DonationLinkHandler.get(injector);
    }
}
