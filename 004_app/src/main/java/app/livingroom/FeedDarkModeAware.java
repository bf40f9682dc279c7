/*
 * Lets a host report whether its feed is in dark mode.
 */
package app.livingroom;

public interface FeedDarkModeAware {
    boolean isFeedInDarkMode();
}
