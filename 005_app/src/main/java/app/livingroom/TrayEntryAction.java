package app.livingroom;

/**
 * What the viewer touched to open the social player's tray. The root controller logs it by
 * ordinal, so the order here is the order it reads.
 */
public enum TrayEntryAction {
    BLING_BAR,
    COMMENT_BOX,
    COMMENT_BUTTON
}
