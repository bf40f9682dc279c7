/*
 * Runnable that passes its OperationCallback to the static OperationCallback.invokeCallback when
 * run.
 */
package app.livingroom;

public final class OperationCallbackRunnable implements Runnable {
    public final OperationCallback wrapper;
    public OperationCallbackRunnable(OperationCallback wrapper) { this.wrapper = wrapper; }
    public void run() { OperationCallback.invokeCallback(wrapper); }
}
