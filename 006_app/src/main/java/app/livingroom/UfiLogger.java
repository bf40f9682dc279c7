/*
 * Builds and sends media_gallery_overlay_action analytics events, tagged with the media id and the
 * current surface.
 */
package app.livingroom;

import com.facebook.photos.base.analytics.params.MediaGalleryLoggingParams;
import java.util.Locale;

/** Logs what users do in a gallery's UFI and overlay. */
public final class UfiLogger {
    public final AnalyticsLogger4 analyticsLogger;
    public FeedEntryPoint surface;
    public MediaGalleryLoggingParams loggingParams;

    public UfiLogger(AnalyticsLogger4 analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    public static UfiLogger getInstance(InjectorLike injector) {
        return new UfiLogger((AnalyticsLogger4) ServiceLocator.getInstance(33633, injector));
    }

    public final void logAction(String mediaId, OverlayAction action) {
        AnalyticsEvent event = this.analyticsLogger.newEvent("media_gallery_overlay_action", false);
        // Nothing is put or sent when the logger reports the event as disabled.
        if (event.isEnabled()) {
            // Lowercasing with Locale.US keeps the logged action name independent of the device
            // locale.
            event.put("action", action.name().toLowerCase(Locale.US));
            event.put("media_id", mediaId);
            // Through String.valueOf, a surface that was never set is logged as the text "null"
            // instead of throwing.
            event.put("surface", String.valueOf(this.surface));
            event.send();
        }
    }
}
