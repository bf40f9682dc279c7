package app.livingroom;

/**
 * The gatekeepers of the comment surfaces. gatekeeper and config are the same store, read under
 * the names their callers use.
 */
public final class CommentGatekeepers {
    public final GatekeeperStore gatekeeper;
    public final GatekeeperStore config;

    public CommentGatekeepers(InjectorLike injector) {
        this.gatekeeper = MobileConfigProvider.getGatekeeperStore(injector);
        this.config = this.gatekeeper;
    }
}
