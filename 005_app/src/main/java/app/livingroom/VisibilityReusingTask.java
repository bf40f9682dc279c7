package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

/**
 * Logs the visibility-based reusing data map together with the shared validation fields.
 */
public final class VisibilityReusingTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.fbgrootplayer.validation.GrootValidationLogger$8";
    public final VisibilityReusingData visibilityData;
    public final String validationName;
    public final GrootValidationLogger validationLogger;

    public VisibilityReusingTask(GrootValidationLogger grootValidationLogger, VisibilityReusingData visibilityReusingData, String str) {
        this.validationLogger = grootValidationLogger;
        this.visibilityData = visibilityReusingData;
        this.validationName = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // An unsampled event comes back as null and is skipped.
        USLEBaseShape0S0000000 createValidationEvent = GrootValidationLogger.createValidationEvent(this.validationLogger, this.visibilityData, this.validationName);
        if (createValidationEvent != null) {
            createValidationEvent.addMap("visibility_based_reusing_related_data", this.visibilityData.relatedData);
            createValidationEvent.log();
        }
    }
}
