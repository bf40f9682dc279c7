package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

/** Tells the loading screen's presenter that the editor config could not be fetched. */
public final class EditorConfigListener {
    public final AvatarLoadPresenter presenter;

    public EditorConfigListener(AvatarLoadPresenter presenter) {
        this.presenter = presenter;
    }

    /** The config step ends as failed; the presenter shows its error once every step reported. */
    public final void onFailure() {
        QuickPerformanceLogger perfLogger = ServiceLocator.get(0, 41587,
                ((LoadPerfMarkers) ServiceLocator.get(9, 24776, this.presenter.injector)).quickLogger);
        perfLogger.markerPoint(27656200, "editor_config_fetch_failed");
        this.presenter.loadSucceeded = false;
        this.presenter.loadLatch.countDown();
        AvatarLoadPresenter.finishLoad(this.presenter);
    }
}
