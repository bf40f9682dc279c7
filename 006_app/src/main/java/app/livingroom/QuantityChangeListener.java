/*
 * Callback that receives the stepper's current quantity after a step that was not blocked.
 */
package app.livingroom;

public interface QuantityChangeListener {
    void onQuantityChanged(int quantity);
}
