package app.livingroom;

/** Where the groups tab's queries find their gates and the head fetch's cache ages. */
public final class GroupsTabRepository {
    public final InjectorLike injector;

    public GroupsTabRepository(InjectorLike injector) {
        this.injector = injector;
    }

    public final FeatureGate9 getFeatureGate() {
        return new FeatureGate9(injector);
    }

    public final HeadFetchConfig getHeadFetchConfig() {
        return new HeadFetchConfig(injector);
    }

    /** The gates of the tab's header layout. */
    public final FeatureGate9 getLayout() {
        return new FeatureGate9(injector);
    }
}
