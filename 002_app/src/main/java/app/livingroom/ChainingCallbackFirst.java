/*
 * Player listener that holds a back-reference to the chaining controller, which registers it
 * during construction.
 */
package app.livingroom;

public final class ChainingCallbackFirst extends SocialPlayerListener {
    public final VideoChainingController controller;

    public ChainingCallbackFirst(VideoChainingController videoChainingController) {
        this.controller = videoChainingController;
    }
}
