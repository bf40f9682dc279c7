/*
 * Holds one feed request context, fixed at construction, like ControllerHolderA.
 */
package app.livingroom;

public final class ControllerHolderB {
    public final FeedRequestContext controller;

    public ControllerHolderB(FeedRequestContext controller) {
        this.controller = controller;
    }
}
