/*
 * Image listener that logs thumbnail outcomes through the logging helper. When the final image is
 * set it logs thumbnail_rendered. On failure it writes an error log and logs
 * thumbnail_download_error with the error's message. Both events carry the same identifier
 * parameters, built from the attributes and identifiers.
 */
package app.livingroom;

import android.graphics.drawable.Drawable;

import com.facebook.showreelnative.common.ShowreelNativeLoggingIdentifiers;

public final class ThumbnailLoadListener implements ImageListener {
    public final LoggingHelper loggingHelper;
    public final ShowreelAttributes attributes;
    public final ShowreelNativeLoggingIdentifiers identifiers;

    public ThumbnailLoadListener(LoggingHelper loggingHelper, ShowreelAttributes showreelAttributes, ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers) {
        this.loggingHelper = loggingHelper;
        this.attributes = showreelAttributes;
        this.identifiers = showreelNativeLoggingIdentifiers;
    }

    @Override
    public final void onFinalImageSet(long j, int i, CloseableImage closeableImage, Drawable drawable) {
        LoggingHelper helper = this.loggingHelper;
        // With no logging helper nothing is logged, so a listener built with a null helper stays
        // silent.
        if (helper != null) {
            AnalyticsParams params = AnalyticsParams.create();
            LoggingHelper.addIdentifierParams(helper, params, this.attributes, this.identifiers);
            LoggingHelper.logEvent(helper, "thumbnail_rendered", params);
        }
    }

    @Override
    public final void onFailure(long j, Drawable drawable, Throwable th) {
        // A failure without a throwable is skipped entirely, since the error message is derived
        // from it.
        if (this.loggingHelper != null && th != null) {
            Logger2.logError("FbShowreelNativeComponentSpec", "Fail to fetch thumbnail based on url", th);
            LoggingHelper helper = this.loggingHelper;
            String message = ErrorMessages.getMessage(th);
            AnalyticsParams params = AnalyticsParams.create();
            LoggingHelper.addIdentifierParams(helper, params, this.attributes, this.identifiers);
            params.putString("error_msg", message);
            params.putString("error_name", "Fail to fetch thumbnail based on url");
            LoggingHelper.logEvent(helper, "thumbnail_download_error", params);
        }
    }

    /**
     * Request start and submit are no-ops; only the final image and failure produce log events.
     */
    @Override
    public final void onRequestStarted(long j) {
    }

    @Override
    public final void onSubmit(long j, Object obj) {
    }
}
