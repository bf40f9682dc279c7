package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

/** The performance markers of opening the media gallery. */
public final class MediaGalleryMarkers {
    public final QuickPerformanceLogger markers;
    public final MarkerIds markerIds = new MarkerIds();
    /** The instance key the fetch marker runs under. */
    public final int extraId = 0;
    public final boolean enabled;

    public MediaGalleryMarkers(QuickPerformanceLogger markers) {
        this.markers = markers;
        this.enabled = markers != null;
    }

    public static MediaGalleryMarkers getInstance(InjectorLike injector) {
        return new MediaGalleryMarkers(QuickPerformanceLoggerModule.getInstance(injector));
    }

    /** Marks a point of the gallery's open marker. */
    public static void logEvent(MediaGalleryMarkers markers, String point) {
        markers.markers.markerPoint(markers.markerIds.openMarkerId, point, null);
    }
}
