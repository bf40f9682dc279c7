/*
 * Single-method check that reports whether something is currently visible.
 */
package app.livingroom;

public interface ChannelFeedVisibilityCheck {
    boolean isVisible();
}
