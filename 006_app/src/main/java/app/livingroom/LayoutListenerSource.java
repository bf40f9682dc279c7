package app.livingroom;

/** Notes the first layout of a gallery's placeholder view. */
public final class LayoutListenerSource implements Runnable {
    public final MediaGalleryFragment fragment;

    public LayoutListenerSource(MediaGalleryFragment fragment) {
        this.fragment = fragment;
    }

    /** The placeholder was laid out: the gallery's open marker notes it. */
    @Override
    public void run() {
        MediaGalleryMarkers markers = (MediaGalleryMarkers) ServiceLocator.get(6, 17516, this.fragment.componentContext);
        if (markers.enabled) {
            MediaGalleryMarkers.logEvent(markers, "PLACEHOLDER_LAID_OUT");
        }
    }
}
