/*
 * A Cancellable that forwards to a replaceable delegate, a no-op until a real handle is set.
 */
package app.livingroom;

public final class SwappableCancellable implements Cancellable {
    public Cancellable delegate = new NoOpCancellable();

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }
}
