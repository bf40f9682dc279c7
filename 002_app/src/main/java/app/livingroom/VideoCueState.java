/*
 * Steps of the cue animation; transitionTo switches on the ordinal, so the order matters.
 */
package app.livingroom;

public enum VideoCueState {
    HIDDEN,
    PRE_CUE,
    CUE_READY,
    END
}
