/*
 * Holds one root view reference, set once at construction.
 */
package app.livingroom;

public final class ScopedControllerHolder {
    public final WatchAndMoreRootView controller;

    public ScopedControllerHolder(WatchAndMoreRootView controller) {
        this.controller = controller;
    }
}
