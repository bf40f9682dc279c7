package app.livingroom;

/**
 * The tabs of the business app; UNKNOWN for a tab this client does not know.
 */
public enum BizAppTab {
    HOME("home"),
    UNKNOWN("unknown");

    /** The tab's name as logged. */
    public final String mValue;

    BizAppTab(String value) {
        this.mValue = value;
    }
}
