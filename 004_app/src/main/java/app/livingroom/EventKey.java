package app.livingroom;

/** The actions the groups discover units log into their funnels, by the name each is logged under. */
public final class EventKey {
    public static final String DISCOVER = "discover";
    public static final String SECTION_HEADER = "section_header";
    public static final String SEE_ALL_CATEGORIES = "see_all_categories";
    public static final String SEE_ALL_CLICK = "see_all_click";
    public static final String SEE_ALL_INTEREST_WIZARD = "see_all_interest_wizard";
    public static final String SEE_ALL_SECTION = "see_all_section";
    public static final String SOURCE = "source";
    public static final String SUGGESTION_CLICK = "suggestion_click";

    private EventKey() {}
}
