package app.livingroom;

/**
 * The JS bundle loaded from the active over-the-air build, held until the build changes.
 */
public final class BundleCache {
    /** One slot per bundle file of a build; only main.jsbundle is named. */
    public static final Object[] entries = new Object[1];

    private BundleCache() {
    }
}
