package app.livingroom;

/** Where the composer shares to, and from which app. */
public enum ComposerShareMode {
    ACTIVE,
    LIVE_DISABLED,
    MAIN,
    NONE,
    PAGE,
    PAGES_MANAGER_APP,
    PMA,
    TOOLBAR
}
