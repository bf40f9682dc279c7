/*
 * Builds and sends commercial-break analytics events through one analytics client. Each log method
 * switches on an integer code to choose the event name and its event-specific fields. When an
 * event was chosen, it then adds fields shared with the other events and hands the event to the
 * client. A code with no case logs nothing. The logger is a lazily created singleton that is built
 * from the application injector.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

import javax.inject.Singleton;

@Singleton
public final class CommercialBreakAnalyticsLogger {
    /**
     * Logs a status or visibility event for a break. The break's current and next states are
     * turned into a CommercialBreakStatus, and the event details come from info.
     */
    public final void logBreakStatus(Integer eventType, BreakStatusInfo info) {
        AdBreakState adBreakState = info.state;
        AdBreakState nextAdBreakState = info.nextState;
        CommercialBreakStatus commercialBreakStatus;
        // Ordinals 1 to 4 map to specific statuses. Every other ordinal, including 0, is reported
        // as LIVE.
        switch (adBreakState.ordinal()) {
            case 1:
                // For ordinal 1 the next state decides between the two: a next state that
                // isAdBreakNone accepts gives PRE_AD, and any other gives POST_AD.
                commercialBreakStatus = AdBreakState.isAdBreakNone(nextAdBreakState) ? CommercialBreakStatus.PRE_AD : CommercialBreakStatus.POST_AD;
                break;
            case 2:
                commercialBreakStatus = CommercialBreakStatus.VIDEO_AD;
                break;
            case 3:
                commercialBreakStatus = CommercialBreakStatus.WAIT_FOR;
                break;
            case 4:
                commercialBreakStatus = CommercialBreakStatus.COUNTDOWN;
                break;
            default:
                commercialBreakStatus = CommercialBreakStatus.LIVE;
                break;
        }
        long millisRemaining;
        AnalyticsEvent2 event = null;
        // Switching on the boxed eventType unboxes it, so a null code throws NullPointerException.
        // Codes outside 0 to 9 leave event null, and nothing is logged.
        switch (eventType) {
            case 0:
                event = new AnalyticsEvent2("commercial_break_hide_ad");
                break;
            case 1:
                event = new AnalyticsEvent2("commercial_break_hide_ad_breaks");
                break;
            case 2:
                event = new AnalyticsEvent2("commercial_break_scrolled_into");
                break;
            case 3:
                event = new AnalyticsEvent2("commercial_break_scrolled_away");
                // Seconds are converted to milliseconds with a long literal, so the product is
                // computed in long and large values do not overflow int. For example, 15 s gives
                // 15000 ms.
                millisRemaining = info.remainingAdSeconds * 1000L;
                event.putLong("remaining_ad_duration_ms", millisRemaining);
                break;
            case 4:
                event = new AnalyticsEvent2("commercial_break_scrubber_leave_before_ad_break");
                // This event always reports a delta of 0.
                event.putLong("timestamp_delta_ms", 0L);
                break;
            case 5:
                event = new AnalyticsEvent2("commercial_break_scrubber_leave_during_ad_break");
                millisRemaining = info.remainingAdSeconds * 1000L;
                event.putLong("remaining_ad_duration_ms", millisRemaining);
                event.putLong("commercial_break_length_ms", info.breakLengthMs);
                break;
            case 6:
                event = new AnalyticsEvent2("commercial_break_inline_to_fullscreen");
                break;
            case 7:
                event = new AnalyticsEvent2("commercial_break_fullscreen_to_inline");
                break;
            case 8:
                event = new AnalyticsEvent2("commercial_break_pause_ad");
                break;
            case 9:
                event = new AnalyticsEvent2("commercial_break_play_ad");
        }

        // Only a recognised code reaches this point. These shared fields are added to every such
        // event after the event's own fields.
        if (event != null) {
            event.putString("pigeon_reserved_keyword_module", "commercial_break");
            event.putString("host_video_id", info.hostVideoId);
            event.putValue("instream_video_ad_type", info.instreamVideoAdType);
            event.putValue("commercial_break_status", commercialBreakStatus);
            event.putValue("pause_ad_event_trigger_type", info.pauseAdTrigger);

            boolean isSponsored = info.isSponsored;
            event.putBoolean("is_sponsored", isSponsored);

            // With no player origin, the field is written as a null string rather than being left
            // out.
            String playerOriginValue = null;
            if (info.playerOrigin != null) {
                playerOriginValue = info.playerOrigin.value;
            }

            event.putString("player_origin", playerOriginValue);
            int adBreakIndex = info.adBreakIndex;
            event.putInt("ad_break_index", adBreakIndex);

            String instreamPlacement = info.instreamPlacement;
            event.putString("instream_placement", instreamPlacement);
            this.analyticsClient.logEvent(event);
        }
    }

    /**
     * The client is resolved once here and used for every event this singleton logs.
     */
    private CommercialBreakAnalyticsLogger(InjectorLike injectorLike) {
        this.analyticsClient = AnalyticsClientModule.A00(injectorLike);
    }

    /**
     * Logs lifecycle events of an ad break for codes 1 to 19, each with its own fields. Codes
     * outside that range log nothing. Unlike logBreakStatus, the video id and the ad type come in
     * as arguments rather than from the info object.
     */
    public final void logAdBreakEvent(String videoId, Integer eventCode, AdBreakEventInfo adInfo, AdBreakType playerType) {
        Long longValue;
        AnalyticsEvent2 event = null;
        switch (eventCode) {
            case 1:
                event = new AnalyticsEvent2("commercial_break_start");
                event.putValue("playback_trigger_event", adInfo.playbackTriggerEvent);
                event.putLong("timestamp_delta_ms", adInfo.timestampDeltaMs);
                event.putLong("timestamp_latency_ms", adInfo.timestampLatencyMs);
                event.putValue("streaming_format", adInfo.streamingFormat);
                event.putInt("viewer_count", adInfo.viewerCount);
                longValue = adInfo.keyframeOffsetMs;
                // A stored -1 is logged as null, so consumers see that the offset is absent
                // instead of reading -1.
                event.putValue("keyframe_animation_offset_time_ms", longValue == -1L ? (Long) null : longValue);
                break;
            case 2:
                event = new AnalyticsEvent2("commercial_break_start_ad");
                event.putBoolean("is_context_card_shown", adInfo.isContextCardShown);
                break;
            case 3:
                event = new AnalyticsEvent2("commercial_break_transit");
                break;
            case 4:
                event = new AnalyticsEvent2("commercial_break_wait_for");
                break;
            case 5:
                event = new AnalyticsEvent2("commercial_break_static_countdown");
                event.putValue("commercial_break_no_ad_reason", adInfo.noAdReason);
                break;
            case 6:
                event = new AnalyticsEvent2("commercial_break_end");
                event.putValue("ending_reason", adInfo.endingReason);
                break;
            case 7:
                event = new AnalyticsEvent2("commercial_break_no_ad_transition");
                event.putValue("commercial_break_no_ad_reason", adInfo.noAdReason);
                break;
            case 8:
                event = new AnalyticsEvent2("commercial_break_starting_indicator");
                break;
            case 9:
                event = new AnalyticsEvent2("commercial_break_start_show_nothing");
                event.putValue("commercial_break_no_ad_reason", adInfo.noAdReason);
                break;
            case 10:
                event = new AnalyticsEvent2("commercial_break_resume_host_video");
                event.putLong("host_video_progress_ms", adInfo.hostVideoProgressMs);
                break;
            case 11:
                event = new AnalyticsEvent2("commercial_break_log_ad_impression");
                event.putString("ad_break_player_state", adInfo.adBreakPlayerState);
                event.putBoolean("is_instream_carousel_ad", adInfo.isInstreamCarouselAd);
                break;
            case 12:
                event = new AnalyticsEvent2("commercial_break_click");
                event.putValue("ad_break_click_source", adInfo.adBreakClickSource);
                // The event_id key is written with a null value.
                event.putString("event_id", null);
                event.putInt("context_card_on_screen_height_at_impression", adInfo.contextCardHeight);
                event.putFloat("context_card_on_screen_percentage_at_impression", adInfo.contextCardPercentage);
                event.putLong("context_card_click_since_visible", adInfo.contextCardClickSinceVisible);
                event.putBoolean("is_instream_carousel_ad", adInfo.isInstreamCarouselAd);
                break;
            case 13:
                event = new AnalyticsEvent2("commercial_break_scrub_through");
                break;
            case 14:
                event = new AnalyticsEvent2("commercial_break_show_instream_sponsorship");
                break;
            case 15:
                event = new AnalyticsEvent2("commercial_break_context_card_info_button_click");
                break;
            case 16:
                event = new AnalyticsEvent2("commercial_break_click_on_sound_toggle");
                break;
            case 17:
                event = new AnalyticsEvent2("commercial_break_fetch_post_roll");
                break;
            case 18:
                event = new AnalyticsEvent2("commercial_break_log_card_visible_info");
                event.putInt("context_card_on_screen_height_at_impression", adInfo.contextCardHeight);
                event.putFloat("context_card_on_screen_percentage_at_impression", adInfo.contextCardPercentage);
                break;
            case 19:
                event = new AnalyticsEvent2("commercial_break_pre_roll_fetch_success_late");
                longValue = adInfo.clientSideAdsQueryTimeMs;
                // The same -1 to null rule applies here as for the keyframe offset.
                event.putValue("client_side_ads_query_consumed_time_in_ms", longValue == -1L ? (Long) null : longValue);
                break;
        }

        // On top of the fields logBreakStatus shares, this adds the ad client token and the player
        // type.
        if (event != null) {
            event.putString("pigeon_reserved_keyword_module", "commercial_break");
            event.putString("host_video_id", videoId);
            event.putValue("instream_video_ad_type", playerType);
            event.putBoolean("is_sponsored", adInfo.isSponsored);

            String playerOrigin = null;
            if (adInfo.playerOrigin != null) {
                playerOrigin = adInfo.playerOrigin.value;
            }

            event.putString("player_origin", playerOrigin);
            event.putInt("ad_break_index", adInfo.adBreakIndex);
            event.putString("instream_placement", adInfo.instreamPlacement);
            event.putString("commercial_break_ad_client_token", adInfo.adClientToken);
            event.putValue("ad_break_player_type", adInfo.adBreakPlayerType);
            this.analyticsClient.logEvent(event);
        }
    }

    /**
     * Logs a viewer's tap on a control of the ad playing, under the ad and its host video. Only the
     * sound toggle (SOUND_TOGGLE_CLICK) is logged; any other code logs nothing.
     */
    public final void logEvent(String adId, Integer eventType, AdBreakEventInfo adInfo, String videoId) {
        if (!MediaItemType.SOUND_TOGGLE_CLICK.equals(eventType)) {
            return;
        }
        AnalyticsEvent2 event = new AnalyticsEvent2("commercial_break_sound_toggle_click");
        event.putString("pigeon_reserved_keyword_module", "commercial_break");
        event.putString("ad_id", adId);
        event.putString("host_video_id", videoId);
        event.putBoolean("is_sponsored", adInfo.isSponsored);
        event.putInt("ad_break_index", adInfo.adBreakIndex);
        this.analyticsClient.logEvent(event);
    }

    /**
     * Logs the result of a subscription attempt. The event name comes from isSuccess, and the
     * instream ad type is always LIVE.
     */
    public final void logSkywalkerSubscription(String videoId, boolean isSuccess, boolean isSponsored) {
        String eventName;
        if (isSuccess) {
            eventName = "commercial_break_skywalker_subscription_success";
        } else {
            eventName = "commercial_break_skywalker_subscription_failure";
        }
        AnalyticsEvent2 event = new AnalyticsEvent2(eventName);
        event.putString("pigeon_reserved_keyword_module", "commercial_break");
        event.putString("host_video_id", videoId);
        event.putValue("instream_video_ad_type", AdBreakType.LIVE);
        event.putBoolean("is_sponsored", isSponsored);
        analyticsClient.logEvent(event);
    }
    /**
     * This is the sink for every event. It is set only in the private constructor.
     */
    public final AnalyticsLogger4 analyticsClient;
    /**
     * The field is volatile so that the unlocked null check in getInstance sees a fully built
     * instance.
     */
    private static volatile CommercialBreakAnalyticsLogger instance;

    /**
     * Uses double-checked locking: the fast path skips the lock once an instance exists, and the
     * second phase runs under the class lock.
     */
    public static final CommercialBreakAnalyticsLogger getInstance(InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (CommercialBreakAnalyticsLogger.class) {
                // When enter returns null, no instance is built and the current field is returned,
                // which may still be null.
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, injectorLike);
                if (scopeGuard != null) {
                    try {
                        // The singleton is built from the application injector, not from the
                        // injector passed in.
                        InjectorLike appInjector = injectorLike.getApplicationInjector();
                        instance = new CommercialBreakAnalyticsLogger(appInjector);
                    } finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        return instance;
    }
}
