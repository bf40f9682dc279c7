/*
 * Ends an avatar load as a success for the given presenter.
 */
package app.livingroom;

public final class LoadCompletionNotifier {
    public final AvatarLoadPresenter presenter;

    public LoadCompletionNotifier(final AvatarLoadPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    public final void reportSuccess() {
        LoadPerfMarkers perfMarker = (LoadPerfMarkers) ServiceLocator.get(9, 24776, this.presenter.injector);

        LoadPerfMarkers.prepare(perfMarker);
        LoadPerfMarkers.finish(perfMarker, "success");

        // The "success" marker is finished before the latch drops and finishLoad runs, so the perf
        // marker is closed before the load completes.
        this.presenter.loadLatch.countDown();
        AvatarLoadPresenter.finishLoad(this.presenter);
    }
}
