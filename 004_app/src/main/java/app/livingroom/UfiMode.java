package app.livingroom;

/** What the like/comment bar shows: the plain bar, or the reactions dock in one of its modes. */
public enum UfiMode {
    SHOWING_NORMAL_UFI(false),
    DOCK_OPEN_SELECTION_MODE(true),
    DOCK_OPEN_CANCEL_MODE(true);

    public final boolean isDockOpen;

    UfiMode(boolean isDockOpen) {
        this.isDockOpen = isDockOpen;
    }
}
