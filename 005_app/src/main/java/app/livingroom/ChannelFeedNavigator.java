package app.livingroom;

/** Opens channel feeds (service 8399); its services are the launcher and the visitation tracker. */
public final class ChannelFeedNavigator {
    public final ScopeSnapshot services;

    public ChannelFeedNavigator(InjectorContext injector) {
        this.services = new ScopeSnapshot(3, injector);
    }
}
