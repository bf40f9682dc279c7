package app.livingroom;

/**
 * The internal links of the page editing screens; %s is the page id.
 */
public final class PageUriTemplates {
    public static final String ADD_TABS = "fbinternal://page/%s/edit/add_tabs";
    public static final String REORDER_TABS = "fbinternal://page/%s/edit/reorder_tabs";

    private PageUriTemplates() {
    }
}
