package app.livingroom;

/**
 * The state of a feed network controller: IDLE lets a fetch start, and during TEAR_DOWN responses
 * are dropped.
 */
public enum CrfState {
    IDLE,
    TEAR_DOWN
}
