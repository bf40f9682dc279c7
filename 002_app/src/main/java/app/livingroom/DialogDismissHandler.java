package app.livingroom;

/**
 * Told once when its dialog has been dismissed.
 */
public interface DialogDismissHandler {
    void onDismiss();
}
