package app.livingroom;

/**
 * Whether a feed is loading more items.
 */
public enum FlowState {
    IDLE,
    ACTIVE,
}
