package app.livingroom;

/** Where a survey question stands: not answered, selected or answered. */
public enum SelectionState {
    NONE,
    ANSWERABLE,
    ANSWERED,
    NOT_ANSWERED,
    SELECTED
}
