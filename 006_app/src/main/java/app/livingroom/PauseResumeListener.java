package app.livingroom;

/** The page's surface paused or resumed: the photos tab follows, loading its photos again on a resume that needs it. */
public final class PauseResumeListener extends EventSubscriberBase {
    public final PagesPhotosReactionSurfaceTabFragment fragment;

    public PauseResumeListener(PagesPhotosReactionSurfaceTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Class getEventClass() {
        return PageSurfacePausedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        if (!((PageSurfacePausedEvent) event).paused && this.fragment.needsRefresh && !this.fragment.isRefreshing) {
            this.fragment.reloadPhotos();
        }
    }
}
