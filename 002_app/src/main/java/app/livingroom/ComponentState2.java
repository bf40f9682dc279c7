package app.livingroom;

/**
 * Whether a component holds its connection; HandlerModule.getAggregateState folds them into one.
 */
public enum ComponentState2 {
    CONNECTED,
    DISCONNECTED
}
