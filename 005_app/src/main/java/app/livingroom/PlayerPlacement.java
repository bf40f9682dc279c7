package app.livingroom;

/** Where in the app a video player component sits. */
public enum PlayerPlacement {
    FEED,
    OTHER
}
