package app.livingroom;

/**
 * A test of a whole URL, such as a pattern that a mobile site page must match.
 */
public interface UrlPredicate {
    boolean matches(String url);
}
