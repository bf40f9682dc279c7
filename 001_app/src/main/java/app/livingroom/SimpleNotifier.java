/*
 * Single-method callback that is notified on cancellation.
 */
package app.livingroom;

public interface SimpleNotifier {
    void onCancel();
}
