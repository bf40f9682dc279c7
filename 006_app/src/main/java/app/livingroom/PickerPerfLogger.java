package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Times how long the photo picker takes for a cover or profile photo, from its launch to the new
 * photo: one marker per source, tagged with the app it runs in (config.mode).
 */
public final class PickerPerfLogger {
    public final QuickPerformanceLogger markers;
    public final PageConfigCache config;

    public PickerPerfLogger(QuickPerformanceLogger markers, PageConfigCache config) {
        this.markers = markers;
        this.config = config;
    }

    /** Ends the source's marker; action 2 is a success. */
    public final void markEnd(PhotoPickerSource source, short action) {
        this.markers.markerEnd(source.mMarkerId, action);
    }
}
