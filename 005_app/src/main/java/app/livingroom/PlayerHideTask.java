/*
 * A runnable that hides and releases the controller's player. It runs when the card-out transition
 * ends.
 */
package app.livingroom;

public final class PlayerHideTask implements Runnable {
    public final VideoPreviewController2 controller;

    public PlayerHideTask(VideoPreviewController2 ctrl) {
        this.controller = ctrl;
    }

    @Override
    public final void run() {
        VideoPreviewController2.hidePlayer(this.controller);
    }
}
