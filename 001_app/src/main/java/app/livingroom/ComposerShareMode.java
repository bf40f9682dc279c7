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
    TOOLBAR;

    /** The mode of the app the composer runs in. */
    public static ComposerShareMode get(InjectorLike injector) {
        return BooleanProvider.getComposerMode(injector);
    }
}
