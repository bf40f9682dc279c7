package app.livingroom;

/**
 * The internal links of the page editing screens; %s is the page id.
 */
public final class PageUriTemplates {
    public static final String ADD_TABS = "fbinternal://page/%s/edit/add_tabs";
    public static final String REORDER_TABS = "fbinternal://page/%s/edit/reorder_tabs";
    /** The question detail screen of a page's FAQ; %s is the question id. */
    public static final String FAQ_QUESTION_DETAIL_URI = "fb://faq_question_detail_uri/%s";

    private PageUriTemplates() {
    }
}
