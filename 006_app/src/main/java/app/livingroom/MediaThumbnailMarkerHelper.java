/*
 * A thumbnail marker helper for media items. Its markerStart also tags the marker with instanceKey
 * when one is set, reset cancels its three marker ids, and create builds it from an injector with
 * sampled fixed to false.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class MediaThumbnailMarkerHelper extends ThumbnailMarkerHelper {
    public String instanceKey;

    @Override // app.livingroom.ThumbnailMarkerHelper
    public final void markerStart(int i, int i2) {
        String annotation;

        super.markerStart(i, i2);
        annotation = this.instanceKey;
        // startMarkerIfAbsent and the request listener call markerStart through the override, so
        // they get this annotation too; a null key skips it.
        if (annotation != null) {
            this.logger.markerAnnotate(i, i2, StringPool.get(325), annotation);
        }
    }

    /** Cancels the thumbnail markers still open, so the next bind starts them afresh. */
    public final void reset() {
        this.logger.markerCancel(getMarkerId());
        this.logger.markerCancel(getSecondaryMarkerId());
        this.logger.markerCancel(getTertiaryMarkerId());
    }

    private MediaThumbnailMarkerHelper(QuickPerformanceLogger quickPerformanceLogger) {
        super(quickPerformanceLogger, false);
    }

    public static final MediaThumbnailMarkerHelper create(Injector injector) {
        return new MediaThumbnailMarkerHelper(PerfLoggerProvider.get(injector));
    }
}
