/*
 * Logs a rendering-time validation record. When run executes, it builds the common event through
 * the shared logger. If sampling kept the event, it attaches the cover image URL, four measured
 * intervals read through the record's getters and the three thresholds stored on the record, and
 * then logs it. Each measured value and its threshold therefore land in the same event row.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class CoverImageTimingTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.fbgrootplayer.validation.GrootValidationLogger$5";
    public final CoverImageTimingData coverImageData;
    public final String validationName;
    public final GrootValidationLogger validationLogger;

    public CoverImageTimingTask(GrootValidationLogger grootValidationLogger, CoverImageTimingData coverImageTimingData, String str) {
        this.validationLogger = grootValidationLogger;
        this.coverImageData = coverImageTimingData;
        this.validationName = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        USLEBaseShape0S0000000 createValidationEvent = GrootValidationLogger.createValidationEvent(this.validationLogger, this.coverImageData, this.validationName);
        if (createValidationEvent != null) {
            createValidationEvent.addString("cover_image_url", this.coverImageData.coverImageUrl);
            // The four intervals come from getter calls, so they are read when run executes, not
            // when the task was constructed.
            createValidationEvent.addLong("video_on_display_to_first_frame_load_time", this.coverImageData.getOnDisplayToFirstFrameLoadTime());
            createValidationEvent.addLong("video_started_playing_to_first_frame_rendered_time", this.coverImageData.getStartedPlayingToFirstFrameRenderedTime());
            createValidationEvent.addLong("cover_image_hidden_to_first_frame_rendered_time", this.coverImageData.getCoverImageHiddenToFirstFrameRenderedTime());
            createValidationEvent.addLong("first_frame_rendered_to_cover_image_release", this.coverImageData.getFirstFrameRenderedToCoverImageRelease());
            createValidationEvent.addLong("on_display_to_playing_threshold", this.coverImageData.onDisplayToPlayingThreshold);
            createValidationEvent.addLong("time_gap_playing_threshold", this.coverImageData.timeGapPlayingThreshold);
            createValidationEvent.addLong("playing_to_cover_image_release_threshold", this.coverImageData.playingToCoverImageReleaseThreshold);
            // The load failure is optional. When the record has no failure text, the key is left
            // off the event instead of being sent as null.
            String str = this.coverImageData.coverImageLoadFailure;
            if (str != null) {
                createValidationEvent.addString("cover_image_load_failure", str);
            }
            createValidationEvent.log();
        }
    }
}
