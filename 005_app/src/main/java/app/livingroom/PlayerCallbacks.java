/*
 * Holds the controller so that PlaybackController4 can reach it.
 */
package app.livingroom;

public final class PlayerCallbacks {
    public final VideoPreviewController2 controller;

    public PlayerCallbacks(VideoPreviewController2 ctrl) {
        this.controller = ctrl;
    }
}
