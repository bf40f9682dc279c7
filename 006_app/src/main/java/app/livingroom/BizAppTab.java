package app.livingroom;

/**
 * The tabs of the business app; UNKNOWN for a tab this client does not know.
 */
public enum BizAppTab {
    HOME,
    UNKNOWN
}
