/*
 * Callbacks for a NUX dialog being cancelled, dismissed, hidden or shown.
 */
package app.livingroom;

public interface NuxDialogListener {
    void onCancel();

    void onDismiss();

    void onHide();

    void onShow();
}
