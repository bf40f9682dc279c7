package app.livingroom;

/** Gives the next state from the current state and an input. */
public interface StateReducer {
    Object apply(Object state, Object input);
}
