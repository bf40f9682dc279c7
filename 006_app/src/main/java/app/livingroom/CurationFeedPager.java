package app.livingroom;

/** Pages through the posts offered for curation: pageSize posts a page, loaded as loadType says. */
public final class CurationFeedPager {
    public LoadType loadType = LoadType.STANDARD;
    public int pageSize;

    public static CurationFeedPager getInstance(InjectorContext injector) {
        return new CurationFeedPager();
    }

    public final void setLoadType(LoadType loadType) {
        this.loadType = loadType;
    }
}
