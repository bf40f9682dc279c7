package app.livingroom;

/**
 * What an on-device recording does when one of its bins fails: nothing (DISABLE), or it drops the
 * failed bin, or it stops recording. mMode is the value the recording's config carries.
 */
public enum BinFailureMode {
    DISABLE(0),
    DROP_BIN(1),
    STOP_RECORDING(2);

    public final int mMode;

    BinFailureMode(int mode) {
        this.mMode = mode;
    }
}
