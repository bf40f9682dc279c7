package app.livingroom;

/**
 * A hot-like decorator's state change, passed up to the parent's handler: 0 starts the hot like,
 * 1 sends it and 2 cancels it.
 */
public final class HotLikeDecoratorStateEvent {
    public Integer state;
}
