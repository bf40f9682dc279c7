/*
 * Pairs a root view with a boxed type, both fixed at construction. The type may be null.
 */
package app.livingroom;

public final class ControllerTypePair {
    public final WatchAndMoreRootView controller;
    public final Integer type;

    public ControllerTypePair(WatchAndMoreRootView controller, Integer type) {
        this.controller = controller;
        this.type = type;
    }
}
