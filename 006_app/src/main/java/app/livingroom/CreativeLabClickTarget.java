package app.livingroom;

/** What was tapped in a creative lab unit. */
public enum CreativeLabClickTarget {
    UNIT,
    CTA,
    MENU_ITEM
}
