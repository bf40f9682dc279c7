package app.livingroom;

/** Why a sheet dialog is being dismissed; the retention dialog logs it by name. */
public enum DialogDismissReason {
    DEFAULT,
    BACK_PRESSED,
    TOUCH_OUTSIDE,
    DRAGGED_DOWN
}
