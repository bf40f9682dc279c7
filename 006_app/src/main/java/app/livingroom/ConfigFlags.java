package app.livingroom;

/**
 * Build flags read when a screen is made: whether this build is the pages manager app, which posts
 * through its own composer. This build is the main app.
 */
public final class ConfigFlags {
    private ConfigFlags() {
    }

    public static Boolean create(InjectorLike injector) {
        return Boolean.FALSE;
    }
}
