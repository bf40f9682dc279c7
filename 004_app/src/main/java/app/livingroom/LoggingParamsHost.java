package app.livingroom;

import com.facebook.photos.base.analytics.params.MediaGalleryLoggingParams;

/** A feed host that says how the media gallery opened from its photos is logged. */
public interface LoggingParamsHost {
    MediaGalleryLoggingParams getParams();
}
