package app.livingroom;

/** Where the share-link gatekeepers are read from. */
public class ShareLinkGatekeepers {
    public final InjectorContext injector;

    public ShareLinkGatekeepers(InjectorContext injector) {
        this.injector = injector;
    }
}
