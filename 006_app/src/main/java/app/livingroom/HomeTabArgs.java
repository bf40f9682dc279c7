package app.livingroom;

/** What a page's home tab content is fetched for: the page and the surface the tab shows. */
public final class HomeTabArgs {
    public final long pageId;
    public final String surface;

    public HomeTabArgs(long pageId, String surface) {
        this.pageId = pageId;
        this.surface = surface;
    }
}
