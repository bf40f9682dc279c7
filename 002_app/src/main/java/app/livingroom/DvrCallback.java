/*
 * Holds the live end screen view it is built with, and nothing more.
 */
package app.livingroom;

public class DvrCallback {
    public final LiveEndScreenView liveEndScreenView;

    public DvrCallback(LiveEndScreenView liveEndScreenView) {
        this.liveEndScreenView = liveEndScreenView;
    }
}
