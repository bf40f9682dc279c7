/*
 * Holds one root view reference, fixed at construction.
 */
package app.livingroom;

public final class ControllerHolder2 {
    public final WatchAndMoreRootView controller;

    public ControllerHolder2(WatchAndMoreRootView controller) {
        this.controller = controller;
    }
}
