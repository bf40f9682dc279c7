/*
 * An interface that decides whether a given URL string is allowed.
 */
package app.livingroom;

public interface UrlPredicate2 {
    boolean isUrlAllowed(String url);
}
