package app.livingroom;

/**
 * The state of a feed network controller: IDLE lets a fetch start, FETCHING holds back another
 * one, and during TEAR_DOWN responses are dropped.
 */
public enum CrfState {
    IDLE,
    FETCHING,
    TEAR_DOWN
}
