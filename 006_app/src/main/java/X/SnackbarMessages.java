package X;

/**
 * The text of a snackbar a finished screen asks its caller to show: the "show_snackbar_extra" it
 * returns carries the message itself, so the key is the text.
 */
public final class SnackbarMessages {
    private SnackbarMessages() {
    }

    public static CharSequence fromKey(String key) {
        return key != null ? key : "";
    }
}
