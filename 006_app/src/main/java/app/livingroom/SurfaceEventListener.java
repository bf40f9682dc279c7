package app.livingroom;

/** A media upload ended on the device: the page's photos tab shows the new photos once it loads them again. */
public final class SurfaceEventListener extends EventSubscriberBase {
    public final PagesPhotosReactionSurfaceTabFragment fragment;

    public SurfaceEventListener(PagesPhotosReactionSurfaceTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Class getEventClass() {
        return MediaUploadEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        this.fragment.needsRefresh = true;
    }
}
