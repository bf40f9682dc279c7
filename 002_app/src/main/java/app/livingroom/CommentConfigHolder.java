package app.livingroom;

/**
 * The comment surfaces' shared configuration: the one CommentConfig of the app, and the
 * gatekeepers a comment surface reads its flags from.
 */
public class CommentConfigHolder {
    public static CommentConfig instance;
    public GatekeeperStore gatekeeperStore;

    public CommentConfigHolder(InjectorLike injector) {
        this.gatekeeperStore = MobileConfigProvider.getGatekeeperStore(injector);
    }
}
