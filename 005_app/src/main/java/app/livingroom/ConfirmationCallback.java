package app.livingroom;

/**
 * Hears which button of a confirmation dialog was pressed.
 */
public interface ConfirmationCallback {
    void onConfirm();

    void onCancel();
}
