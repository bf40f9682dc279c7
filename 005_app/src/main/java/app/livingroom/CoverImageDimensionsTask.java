/*
 * Logs one cover-image dimensions validation result. When run executes, it asks the shared logger
 * for a base event built from the record and the validation name, adds the record's dimensions map
 * under cover_image_dimensions, and sends the event. Nothing is sent when the logger returns null,
 * which it does for events that sampling dropped.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class CoverImageDimensionsTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.fbgrootplayer.validation.GrootValidationLogger$7";
    public final CoverImageDimensionsData coverImageDimensionsData;
    public final String validationName;
    public final GrootValidationLogger validationLogger;

    public CoverImageDimensionsTask(GrootValidationLogger grootValidationLogger, CoverImageDimensionsData coverImageDimensionsData, String str) {
        this.validationLogger = grootValidationLogger;
        this.coverImageDimensionsData = coverImageDimensionsData;
        this.validationName = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        USLEBaseShape0S0000000 createValidationEvent = GrootValidationLogger.createValidationEvent(this.validationLogger, this.coverImageDimensionsData, this.validationName);
        // A null event means sampling dropped this event, so the dimensions are never attached and
        // nothing is logged.
        if (createValidationEvent != null) {
            createValidationEvent.addMap("cover_image_dimensions", this.coverImageDimensionsData.dimensions);
            createValidationEvent.log();
        }
    }
}
