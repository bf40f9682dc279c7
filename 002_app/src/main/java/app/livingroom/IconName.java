package app.livingroom;

/** The glyphs the app draws as icons, by name. */
public enum IconName {
    CARD_ACTION,
    CAROUSEL,
    CHEVRON_DOWN,
    CHEVRON_UP,
    CLEAR,
    GRID,
    PROFILE_BADGE
}
