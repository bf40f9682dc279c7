package app.livingroom;

/** The redirect settings the browser was started with; null until it has some. */
public final class RedirectConfig {
    public static volatile RedirectSettings settings;

    private RedirectConfig() {
    }
}
