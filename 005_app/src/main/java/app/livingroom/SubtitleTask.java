/*
 * Logs a subtitle validation record. When run executes, it builds the base event through the
 * shared logger, attaches the record's related-data map under subtitle_related_data and logs it.
 * The map is added and the event sent only when sampling kept the event, so a null result from the
 * logger sends nothing.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class SubtitleTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.fbgrootplayer.validation.GrootValidationLogger$9";
    public final SubtitleData subtitleData;
    public final String validationName;
    public final GrootValidationLogger validationLogger;

    public SubtitleTask(GrootValidationLogger grootValidationLogger, SubtitleData subtitleData, String str) {
        this.validationLogger = grootValidationLogger;
        this.subtitleData = subtitleData;
        this.validationName = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        USLEBaseShape0S0000000 createValidationEvent = GrootValidationLogger.createValidationEvent(this.validationLogger, this.subtitleData, this.validationName);
        if (createValidationEvent != null) {
            createValidationEvent.addMap("subtitle_related_data", this.subtitleData.relatedData);
            createValidationEvent.log();
        }
    }
}
