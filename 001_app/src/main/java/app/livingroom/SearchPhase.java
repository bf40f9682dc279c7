package app.livingroom;

/** The phase of a search. */
public enum SearchPhase {
    IDLE
}
