package app.livingroom;

/**
 * Where the share-link gatekeepers are read from. Its id is also read as the hscroll animation
 * owner, so it is one too.
 */
public class ShareLinkGatekeepers extends AnimationOwner {
    public final InjectorContext injector;

    public ShareLinkGatekeepers(InjectorContext injector) {
        super(injector);
        this.injector = injector;
    }
}
