package app.livingroom;

/** The actions the camera logs. */
public enum InspirationAction {
    AUTOSAVE_SHARE
}
