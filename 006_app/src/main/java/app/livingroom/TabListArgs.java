package app.livingroom;

/**
 * The props of a page's tab list fetch: the id of the page.
 */
public final class TabListArgs extends PropsBase {
    public String pageId;
}
