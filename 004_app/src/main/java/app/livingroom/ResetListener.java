package app.livingroom;

/** Told when the composer is reset, or asked to take the input focus; a listener handles the one it needs. */
public interface ResetListener {
    default void onReset() {
    }

    default void onFocusRequest() {
    }
}
