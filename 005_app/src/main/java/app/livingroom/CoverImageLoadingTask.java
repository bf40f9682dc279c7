/*
 * Logs one cover-image loading validation result. When run executes, it gets the base event from
 * the shared logger for this record and validation name, attaches the record's related-data map
 * under cover_image_loading_related_data, and logs the event. No map is added and no event is sent
 * when the logger returns null because the event was not sampled.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class CoverImageLoadingTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.fbgrootplayer.validation.GrootValidationLogger$2";
    public final CoverImageLoadingData coverImageLoadingData;
    public final String validationName;
    public final GrootValidationLogger validationLogger;

    public CoverImageLoadingTask(GrootValidationLogger grootValidationLogger, CoverImageLoadingData coverImageLoadingData, String str) {
        this.validationLogger = grootValidationLogger;
        this.coverImageLoadingData = coverImageLoadingData;
        this.validationName = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        USLEBaseShape0S0000000 createValidationEvent = GrootValidationLogger.createValidationEvent(this.validationLogger, this.coverImageLoadingData, this.validationName);
        if (createValidationEvent != null) {
            createValidationEvent.addMap("cover_image_loading_related_data", this.coverImageLoadingData.relatedData);
            createValidationEvent.log();
        }
    }
}
