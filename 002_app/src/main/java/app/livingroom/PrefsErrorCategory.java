package app.livingroom;

/** The categories preference writes are soft-reported under. */
public final class PrefsErrorCategory {
    /** A null value was written to a preference; the key is removed instead. */
    public static final String NULL_WRITE = "PrefsEditor_NULL_WRITE";

    private PrefsErrorCategory() {
    }
}
