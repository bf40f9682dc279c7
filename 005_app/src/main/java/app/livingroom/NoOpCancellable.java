/*
 * A Cancellable whose cancel does nothing, used when no prefetch is running.
 */
package app.livingroom;

public final class NoOpCancellable implements Cancellable {
    @Override
    public final void cancel() {
    }
}
