/*
 * Receives a single boolean outcome when a dialog finishes.
 */
package app.livingroom;

public interface DialogResultListener {
    void onDialogResult(boolean bl);
}
