/*
 * Contract with a single no-argument hook that runs when something is cancelled.
 */
package app.livingroom;

public interface CancelCallback {
    void onCancel();
}
