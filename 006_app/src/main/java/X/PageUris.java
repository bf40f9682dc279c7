package X;

/** The URIs of a page's tabs and entity cards; each takes the page id. */
public final class PageUris {
    public static final String PAGE_TAB = "fb://page_admin_tab/%s";
    public static final String ENTITY_CARD_PRIMARY = "fb://page_entity_card_primary/%s";
    public static final String ENTITY_CARD_SECONDARY = "fb://page_entity_card_secondary/%s";

    private PageUris() {
    }
}
