package app.livingroom;

/**
 * Data source subscriber tied to one CancellableFuture.
 */
public final class FutureCancelCallback extends BaseDataSubscriber {
    public final CancellableFuture owner;

    public FutureCancelCallback(CancellableFuture cancellableFuture) {
        this.owner = cancellableFuture;
    }
}
