package app.livingroom;

/** What the like/comment bar shows: the plain bar, or the reactions dock in one of its modes. */
public enum UfiMode {
    SHOWING_NORMAL_UFI,
    DOCK_OPEN_SELECTION_MODE,
    DOCK_OPEN_CANCEL_MODE
}
