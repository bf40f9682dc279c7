package app.livingroom;

/**
 * The state a callback host keeps for the handlers of its results.
 */
public interface CallbackHostState {
}
