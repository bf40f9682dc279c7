package app.livingroom;

/** What a page tab's content is fetched for: the page, the surface the tab shows, and whether the cache is skipped. */
public final class TabContentArgs {
    public final String pageId;
    public final String surface;
    public final boolean bypassCache;

    public TabContentArgs(String pageId, String surface, boolean bypassCache) {
        this.pageId = pageId;
        this.surface = surface;
        this.bypassCache = bypassCache;
    }
}
