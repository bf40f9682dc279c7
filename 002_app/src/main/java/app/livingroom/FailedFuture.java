/*
 * A future that is created already failed with the given throwable.
 */
package app.livingroom;

public final class FailedFuture extends AbstractSettableFuture {
    public FailedFuture(Throwable t) {
        setException(t);
    }
}
