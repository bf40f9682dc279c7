package app.livingroom;

/** What a page tab's content list loads: the page, the surface, and whether it reads the list query. */
public final class ListRequest {
    public String pageId;
    public String surface;
    public boolean useList;

    public static ListRequestBuilder create(TabComponentContext context) {
        return new ListRequestBuilder(context);
    }
}
