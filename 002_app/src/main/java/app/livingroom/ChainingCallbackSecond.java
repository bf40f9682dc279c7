/*
 * Player listener holding the chaining controller, which registers it ahead of
 * ChainingCallbackFirst during construction.
 */
package app.livingroom;

public final class ChainingCallbackSecond extends SocialPlayerListener {
    public final VideoChainingController controller;

    public ChainingCallbackSecond(VideoChainingController videoChainingController) {
        this.controller = videoChainingController;
    }
}
