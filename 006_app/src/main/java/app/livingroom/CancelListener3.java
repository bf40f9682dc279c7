package app.livingroom;

/**
 * Told that the user backed out of a dialog or form.
 */
public interface CancelListener3 {
    void onCancel();
}
