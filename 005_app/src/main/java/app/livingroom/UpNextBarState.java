package app.livingroom;

/** The state of the up-next bar over a video. */
public enum UpNextBarState {
    HIDDEN,
    SHOWN,
    SHOWN_WITH_PROGRESS
}
