/*
 * Runs when an image fetch's max-wait timer ends. It cancels the pending data source and, if a
 * payload is attached, logs "max_wait_reached" and finishes the presenter's load the same way a
 * successful fetch does.
 */
package app.livingroom;

public final class FetchTimeoutCallback implements TimerListener {
    public final ImageFetchRequest request;
    public final PayloadWrapper payload;

    public FetchTimeoutCallback(final ImageFetchRequest request, final PayloadWrapper payload) {
        super();
        this.request = request;
        this.payload = payload;
    }

    @Override
    public final void onTimerFinished() {
        final DataSource2 dataSource = this.request.dataSource;
        // dataSource may still be null if the fetch never started, so cancellation is skipped in
        // that case.
        if(dataSource != null) {
            dataSource.cancel();
        }

        final PayloadWrapper payload = this.payload;
        if(payload != null) {
            final AvatarLoadPresenter presenter = payload.notifier.presenter;
            final LoadPerfMarkers perfMarker = (LoadPerfMarkers) ServiceLocator.get(9, 24776, presenter.injector);
            LoadPerfMarkers.prepare(perfMarker);
            LoadPerfMarkers.finish(perfMarker, "max_wait_reached");

            // The latch is counted down before finishLoad, matching the order in
            // LoadCompletionNotifier, so anything waiting on the latch is released whether the
            // load succeeded or timed out.
            presenter.loadLatch.countDown();
            AvatarLoadPresenter.finishLoad(presenter);
        }
    }

    @Override
    public final void onTimerTick(long l) {
    }
}
