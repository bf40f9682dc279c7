package app.livingroom;

import com.facebook.photos.base.analytics.params.MediaGalleryLoggingParams;

import java.util.UUID;

/**
 * The media gallery logging parameters of a feed host: one viewing session id for the host's
 * lifetime.
 */
public final class LoggingParamsProvider {
    private MediaGalleryLoggingParams loggingParams;

    public final synchronized MediaGalleryLoggingParams getLoggingParams() {
        if (this.loggingParams == null) {
            LoggingConfigBuilder builder = new LoggingConfigBuilder();
            builder.viewingSessionId = UUID.randomUUID().toString();
            this.loggingParams = new MediaGalleryLoggingParams(builder);
        }
        return this.loggingParams;
    }
}
