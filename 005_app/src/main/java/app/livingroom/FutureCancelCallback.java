package app.livingroom;

/**
 * Data source subscriber tied to one CancellableFuture.
 */
public final class FutureCancelCallback extends BaseDataSubscriber {
    public final CancellableFuture owner;

    public FutureCancelCallback(CancellableFuture cancellableFuture) {
        this.owner = cancellableFuture;
    }

    /** The future keeps its own reference, since the source closes its result once this returns. */
    @Override
    public final void onFetched(CloseableReference reference) {
        if (reference != null) {
            this.owner.future.set(reference.clone());
        }
    }

    @Override
    public final void onDownloadFailed(DataSource2 dataSource) {
        this.owner.future.setException(dataSource.getFailureCause());
    }

    @Override
    public final void onCancellation(DataSource2 dataSource) {
        this.owner.future.cancel(false);
    }
}
