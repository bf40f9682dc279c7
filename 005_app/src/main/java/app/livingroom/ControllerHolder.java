/*
 * Holds the root controller that SocialPlayerStoryController and its listeners reach through this
 * holder.
 */
package app.livingroom;

public final class ControllerHolder {
    public final SocialPlayerRootController controller;

    public ControllerHolder(SocialPlayerRootController controller) {
        this.controller = controller;
    }
}
