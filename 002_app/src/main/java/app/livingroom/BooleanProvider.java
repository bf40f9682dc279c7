package app.livingroom;

/**
 * What this build of the app is: the main app, not Messenger, the pages app or the work edition.
 * Screens ask it whether to show work details and which product they run in.
 */
public final class BooleanProvider {
    /** The product this build is. */
    public static final ActivityStatus PRODUCT = ActivityStatus.FACEBOOK;
    private static final Boolean IS_WORK_BUILD = Boolean.FALSE;

    private BooleanProvider() {
    }

    /** Whether this is the work edition. */
    public static Boolean getBoolean(InjectorLike injector) {
        return IS_WORK_BUILD;
    }

    /** Whether the events screens keep the surface an event was saved from; they do. */
    public static Boolean isEnabled(InjectorLike injector) {
        return Boolean.TRUE;
    }

    public static Boolean create(InjectorLike injector) {
        return getBoolean(injector);
    }

    /** Work details of contacts are hidden outside the work edition. */
    public static Boolean getHideWorkInfo(InjectorLike injector) {
        return Boolean.valueOf(!IS_WORK_BUILD.booleanValue());
    }

    public static ActivityStatus getActivityStatus(InjectorLike injector) {
        return PRODUCT;
    }

    /** Reads the build's flags before the screens that depend on them are made. */
    public static Boolean prepare(InjectorLike injector) {
        return getBoolean(injector);
    }

    public static ActivityStatus prepareDefaults(InjectorLike injector) {
        return getActivityStatus(injector);
    }

    /** The entry point of flows that differ by product, such as where a setup flow starts. */
    public static ActivityStatus resolveShareMode(InjectorLike injector) {
        return getActivityStatus(injector);
    }

    /** The composer shares from the main app. */
    public static ComposerShareMode getComposerMode(InjectorLike injector) {
        return ComposerShareMode.MAIN;
    }

    /** Where this build's composer shares to: the main app's. */
    public static ComposerShareMode getShareMode(InjectorLike injector) {
        return ComposerShareMode.MAIN;
    }
}
