/*
 * Immutable holder for one feed request context, set at construction.
 */
package app.livingroom;

public final class ControllerHolderA {
    public final FeedRequestContext controller;

    public ControllerHolderA(FeedRequestContext controller) {
        this.controller = controller;
    }
}
