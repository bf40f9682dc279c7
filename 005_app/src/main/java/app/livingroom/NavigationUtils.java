package app.livingroom;

/**
 * Where a web view's links open.
 */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    /** Whether links with the target open outside the web view: a new window or the system browser. */
    public static boolean isExternalNavigation(String target) {
        return "_blank".equals(target) || "_system".equals(target);
    }
}
