package app.livingroom;

/** The call-to-action a story's button performs. */
public enum CtaType2 {
    NONE,
    MESSAGE,
    PAGE_SHARE_SHEET,
    VIEW_VIDEO
}
