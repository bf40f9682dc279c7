package app.livingroom;

/** Why a publish pre-processing pass failed: its reason, such as "media_not_ready". */
public final class PreProcessError extends Exception {
    public PreProcessError(String reason) {
        super(reason);
    }

    public PreProcessError(String reason, Throwable cause) {
        super(reason, cause);
    }
}
