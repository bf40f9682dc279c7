/*
 * Told true when a banner is built for display and false when it is hidden.
 */
package app.livingroom;

public interface BannerVisibilityListener {
    public void setBannerVisible(boolean visible);
}
