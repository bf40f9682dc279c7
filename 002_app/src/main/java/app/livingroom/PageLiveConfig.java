package app.livingroom;

/** The gatekeepers of going live as a page. */
public class PageLiveConfig {
    public final GatekeeperStore gatekeepers;

    public PageLiveConfig(InjectorContext injectorContext) {
        this.gatekeepers = (GatekeeperStore) ServiceLocator.getService(0, 41425, injectorContext);
    }
}
