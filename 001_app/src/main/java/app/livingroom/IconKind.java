package app.livingroom;

/** Which icon is drawn. */
public enum IconKind {
    ICON_DEFAULT,
    ICON_ACCENT,
    ICON_FEED,
    ICON_PAGE,
    ADS_MANAGER,
    CAMERA,
    DIRECTIONS,
    STAR
}
