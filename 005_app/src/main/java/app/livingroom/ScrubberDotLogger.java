/*
 * Builds and sends analytics events for scrubber-dot display, readiness, force-play and prefetch.
 * Each method creates a named event, tags it with the commercial_break module and the host video
 * id, adds its own fields and logs it through one analytics logger. The logger is obtained once
 * from the injector context. The force-play and prefetch methods choose between two event names
 * with a boolean flag.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

import javax.inject.Singleton;

@Singleton
public final class ScrubberDotLogger {
    public final AnalyticsLogger4 analyticsLogger;

    public ScrubberDotLogger(final InjectorContext factory) {
        // The analytics logger is resolved once per instance and shared by every log call.
        this.analyticsLogger = AnalyticsClientModule.A00(factory);
    }

    /**
     * The display, off-display and ready events carry only the video id and the visible dot
     * number.
     */
    public final void logScrubberDotOffDisplay(final String videoId, final int dotNumber) {
        final AnalyticsEvent2 event = new AnalyticsEvent2("scrubber_dot_v2_off_display");
        event.putString("pigeon_reserved_keyword_module", "commercial_break");
        event.putString("host_video_id", videoId);
        event.putInt("visible_scrubber_dot_number", dotNumber);
        this.analyticsLogger.log(event);
    }

    public final void logScrubberDotOnDisplay(final String videoId, final int dotNumber) {
        final AnalyticsEvent2 event = new AnalyticsEvent2("scrubber_dot_v2_on_display");
        event.putString("pigeon_reserved_keyword_module", "commercial_break");
        event.putString("host_video_id", videoId);
        event.putInt("visible_scrubber_dot_number", dotNumber);
        this.analyticsLogger.log(event);
    }

    public final void logScrubberDotReady(final String videoId, final int dotNumber) {
        final AnalyticsEvent2 event = new AnalyticsEvent2("scrubber_dot_v2_ready");
        event.putString("pigeon_reserved_keyword_module", "commercial_break");
        event.putString("host_video_id", videoId);
        event.putInt("visible_scrubber_dot_number", dotNumber);
        this.analyticsLogger.log(event);
    }

    public final void logForcePlay(final String videoId, final int adBreakIndex, final String adToken,
            final int adBreakNumber, final int dotNumber, final boolean useMrEvent, final String reason) {
        // true selects the _mr event name and false the _ni one; every other field is the same.
        final String eventName = useMrEvent ? "scrubber_dot_v2_force_play_mr" : "scrubber_dot_v2_force_play_ni";
        final AnalyticsEvent2 event = new AnalyticsEvent2(eventName);
        event.putString("pigeon_reserved_keyword_module", "commercial_break");
        event.putString("host_video_id", videoId);
        event.putInt("ad_break_index", adBreakIndex);
        event.putString("commercial_break_ad_client_token", adToken);
        event.putInt("ad_break_number_in_same_video", adBreakNumber);
        event.putInt("visible_scrubber_dot_number", dotNumber);
        // The reason comes from ScrubberDotMismatchReason when the force-play task calls this
        // method.
        event.putString("instream_ad_action_failure_reason", reason);
        this.analyticsLogger.log(event);
    }

    public final void logPreFetch(final String videoId, final int adBreakIndex, final String adToken,
            final int adBreakNumber, final int dotNumber, final boolean isPreFetch,
            final String reason) {
        // true logs a pre-fetch event and false a forced fetch; the field layout matches
        // logForcePlay.
        final String eventName = isPreFetch ? "scrubber_dot_v2_pre_fetch" : "scrubber_dot_v2_force_fetch_ni";
        final AnalyticsEvent2 event = new AnalyticsEvent2(eventName);
        event.putString("pigeon_reserved_keyword_module", "commercial_break");
        event.putString("host_video_id", videoId);
        event.putInt("ad_break_index", adBreakIndex);
        event.putString("commercial_break_ad_client_token", adToken);
        event.putInt("ad_break_number_in_same_video", adBreakNumber);
        event.putInt("visible_scrubber_dot_number", dotNumber);
        event.putString("instream_ad_action_failure_reason", reason);
        this.analyticsLogger.log(event);
    }

    /**
     * Singleton holder; volatile, so a published instance is visible to every thread.
     */
    public static volatile ScrubberDotLogger instance;
}
