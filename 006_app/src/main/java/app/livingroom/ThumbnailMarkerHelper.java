/*
 * Wraps a performance logger around three thumbnail markers: a main, a secondary and a tertiary
 * one. Each id is chosen by whether the object is a MediaThumbnailMarkerHelper. Subclasses may
 * override markerStart, which startMarkerIfAbsent and the request listener both call. When sampled
 * is true, the listener skips its per-request tertiary markers.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

public abstract class ThumbnailMarkerHelper {
    public final QuickPerformanceLogger logger;
    public final boolean sampled;

    public final int getSecondaryMarkerId() {
        if (this instanceof MediaThumbnailMarkerHelper) {
            return 21823491;
        }
        return 22347779;
    }

    public final int getTertiaryMarkerId() {
        if (this instanceof MediaThumbnailMarkerHelper) {
            return 21823490;
        }
        return 22347780;
    }

    public void markerStart(int i, int i2) {
        this.logger.markerStart(i, i2);
    }

    /**
     * Annotates instance 0 of the secondary marker with the source name and with the size as
     * decimal text, so 1024 becomes "1024".
     */
    public static void annotateSource(ThumbnailMarkerHelper thumbnailMarkerHelper, String str, int i) {
        int secondaryMarkerId = thumbnailMarkerHelper.getSecondaryMarkerId();
        thumbnailMarkerHelper.logger.markerAnnotate(secondaryMarkerId, 0, "data_source", str);
        thumbnailMarkerHelper.logger.markerAnnotate(secondaryMarkerId, 0, "data_size", Integer.toString(i));
    }

    /**
     * Turns a request id into a marker instance key: "17" gives 17, while a non-numeric or null id
     * logs an error and gives -1.
     */
    public static final int parseInstanceKey(ThumbnailMarkerHelper thumbnailMarkerHelper, String str) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            Logger2.logError(thumbnailMarkerHelper.getClass(), "Thumbnail instanceKey isn't a number", e);
            return -1;
        }
    }

    public final int getMarkerId() {
        if (this instanceof MediaThumbnailMarkerHelper) {
            return 21823489;
        }
        return 22347781;
    }

    public ThumbnailMarkerHelper(QuickPerformanceLogger quickPerformanceLogger, boolean z) {
        this.logger = quickPerformanceLogger;
        this.sampled = z;
    }

    /**
     * Starts the main marker at instance 0 only when it is not already running, so repeated calls
     * don't restart it.
     */
    public final void startMarkerIfAbsent() {
        if (!this.logger.isMarkerOn(getMarkerId())) {
            markerStart(getMarkerId(), 0);
        }
    }
}
