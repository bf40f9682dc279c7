/*
 * Logs a "stop watching" integration point for an ad break session, but only after the host video
 * has been watched for at least 10 seconds. The break type picks entries from two static maps.
 * When the impression gatekeeper is on, a short payload is logged, using slot 0 of each pair if
 * the current ad was shown and slot 1 otherwise. When it is off, a detailed payload is built from
 * the state machine and its AdImpressionTracker and logged under one fixed id.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

public final class AdBreakLoggingHelper {
    /**
     * Sink for every payload this helper builds. Both logging paths send through it with a
     * ContextDataCollector wrapping the map.
     */
    public final DataProvider analyticsLogger;
    /**
     * Scope handed to ServiceLocator when the gatekeeper is looked up in logStopWatching.
     */
    private ScopeSnapshot injector;
    /**
     * Per break type, a pair of integration point ids: index 0 is used when the current ad was
     * shown, index 1 when it was not. A type missing from the map, such as AdBreakType.NONE, makes
     * logStopWatching return without logging.
     */
    public static final Map integrationPointIds = ImmutableMap.of(
        AdBreakType.LIVE, ImmutableList.of("218383881911011", "1785253761723390"),
        AdBreakType.VOD, ImmutableList.of("337334756618657", "183500755390608"),
        AdBreakType.NONLIVE, ImmutableList.of("241539956285810", "1320955391311432")
    );
    /**
     * Integration point names paired index for index with integrationPointIds. Index 0 is the "ad
     * shown" name and index 1 the "no ad" name.
     */
    public static final Map impressionStopEvents = ImmutableMap.of(
        AdBreakType.LIVE, ImmutableList.of("ISLIVE_COMMERCIAL_BREAK_IMPRESSION_STOP_WATCHING", "ISLIVE_NO_COMMERCIAL_BREAK_IMPRESSION_STOP_WATCHING"),
        AdBreakType.VOD, ImmutableList.of("WASLIVE_COMMERICAL_BREAK_IMPRESSION_STOP_WATCHING", "WASLIVE_NO_COMMERCIAL_BREAK_IMPRESSION_STOP_WATCHING"),
        AdBreakType.NONLIVE, ImmutableList.of("VOD_MIDROLL_IMPRESSION_STOP_WATCHING", "VOD_NO_AD_IMPRESSION_STOP_WATCHING")
    );

    public AdBreakLoggingHelper(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.analyticsLogger = DataProvider.getInstance(injectorContext);
    }

    /**
     * Every exit before the final log calls returns without logging. That happens with a null
     * state machine, an unmapped break type, or under 10 seconds watched.
     */
    public final void logStopWatching(Context context, PlaybackStatus videoPlayer, AdBreakType adBreakType,
                                      AdBreakStateMachine2 stateMachine) {
        String str;
        if (stateMachine == null || integrationPointIds.get(adBreakType) == null || impressionStopEvents.get(adBreakType) == null) {
            return;
        }
        // A watchStartTimeMs of -1 gives 0 elapsed, which always fails the 10-second check. For
        // example, a start of 5000 with now at 17000 gives 12000 ms, which passes.
        long watchedMs = stateMachine.watchStartTimeMs == -1 ? 0 : stateMachine.clock.now() - stateMachine.watchStartTimeMs;
        if (watchedMs >= 10000) {
            // The gatekeeper flag picks between the short impression-point payload below and the
            // detailed VIDEO_AD_BREAK_STOP_WATCHING payload further down.
            if (((AdGatekeeper) ServiceLocator.get(0, 49426, this.injector)).useImpressionIntegrationPoints) {
                String str2 = stateMachine.videoId;
                HashMap map = new HashMap();
                map.put("video_id", str2);
                // A null current ad id is looked up and logged as "-1".
                if (stateMachine.currentAdId == null) {
                    str = "-1";
                } else {
                    str = stateMachine.currentAdId;
                }
                // The shown branch adds ad id, time since the last ad and ad position, then
                // returns. Otherwise only video id and the slot-1 name are sent.
                if (stateMachine.adImpressionTracker.isAdShown(str)) {
                    map.put("integration_point_name", ((ImmutableList) impressionStopEvents.get(adBreakType)).get(0));
                    if (stateMachine.currentAdId == null) {
                        str = "-1";
                    } else {
                        str = stateMachine.currentAdId;
                    }
                    map.put("ad_id", str);
                    // Milliseconds since lastAdTimeMs. For example, now 60000 and last ad 45000
                    // gives "15000".
                    map.put("elapsed_time_since_ad", String.valueOf(stateMachine.clock.now() - stateMachine.lastAdTimeMs));
                    map.put("ad_position_in_video", String.valueOf(stateMachine.adPositionInVideo));
                    this.analyticsLogger.logIntegrationPoint((String)((ImmutableList) integrationPointIds.get(adBreakType)).get(0), new ContextDataCollector(map), context);
                    return;
                }
                map.put("integration_point_name", ((ImmutableList) impressionStopEvents.get(adBreakType)).get(1));
                this.analyticsLogger.logIntegrationPoint((String)((ImmutableList) integrationPointIds.get(adBreakType)).get(1), new ContextDataCollector(map), context);
                return;
            }
            String str3 = stateMachine.videoId;
            ImpressionLogCallback logCallback = new ImpressionLogCallback();
            String adClientToken = null;
            // With no current ad, adClientToken stays null, and the shown, indicator and complete
            // flags all stay false.
            AdDataItem adContext = AdImpressionTracker.getCurrentAd(stateMachine.adImpressionTracker, true);
            if (adContext != null) {
                adClientToken = adContext.clientToken;
            }
            GQLTypeModelWTreeShape1S0000000 adSchema = null;
            boolean isAdRequested = false;
            AdDataItem adContext2 = AdImpressionTracker.getCurrentAd(stateMachine.adImpressionTracker, true);
            if (adContext2 != null) {
                adSchema = adContext2.placementModel;
            }
            if (adClientToken != null) {
                isAdRequested = stateMachine.adImpressionTracker.isAdShown(adClientToken);
            }
            boolean isIndicatorShown = false;
            if (adClientToken != null) {
                isIndicatorShown = stateMachine.adImpressionTracker.isIndicatorShown(adClientToken);
            }
            boolean isAdComplete = false;
            if (adClientToken != null) {
                isAdComplete = stateMachine.adImpressionTracker.isAdComplete(adClientToken);
            }
            // Computed before the fields are written, but it reaches the map only when the ad was
            // shown.
            long timeSinceAdShown = stateMachine.clock.now() - stateMachine.lastAdTimeMs;
            int adBreakIndex = stateMachine.adBreakStateMachine.adBreakIndex;
            BaseModelWithTree sponsorModel = VideoAdPolicy.getSponsorModel(FeedUnitExtractor.extract(stateMachine.getStory()));
            String ownerId = null;
            if (sponsorModel != null) {
                ownerId = sponsorModel.getString2(-1054729458, 107);
            }
            PlayerOrigin origin = stateMachine.getPlayerOrigin();
            PlayerType playerType = stateMachine.playerType;
            HashMap map2 = new HashMap();
            map2.put("video_id", str3);
            map2.put("integration_point_name", "VIDEO_AD_BREAK_STOP_WATCHING");
            // Because this path always logs under one fixed id, the break type goes into the
            // payload as its numeric type value.
            map2.put("ad_type", String.valueOf(adBreakType.getTypeValue()));
            map2.put("is_indicator_shown", String.valueOf(isIndicatorShown));
            map2.put("is_ad_shown", String.valueOf(isAdRequested));
            map2.put("is_ad_complete", String.valueOf(isAdComplete));
            map2.put("ad_break_index", String.valueOf(adBreakIndex));
            // Watch time on the current player plus priorWatchTimeMs, so time from earlier players
            // of the same session adds up.
            map2.put("host_video_watch_time_ms", String.valueOf(stateMachine.getWatchTimeMs(videoPlayer) + stateMachine.priorWatchTimeMs));
            if (origin != null) {
                map2.put("player_origin", origin.origin);
                map2.put("player_sub_origin", origin.subOrigin);
            }
            if (playerType != null) {
                map2.put("player_format", String.valueOf(playerType));
            }
            if (ownerId != null) {
                map2.put("owner_id", ownerId);
            }
            // Ad-specific fields, such as ad id, placement, token, timing and position, are added
            // only when the current ad counts as shown.
            if (isAdRequested) {
                AdDataItem adContextAd = AdImpressionTracker.getCurrentAd(stateMachine.adImpressionTracker, true);
                map2.put("ad_id", adContextAd == null ? null : adContextAd.adId);
                if (adSchema != null) {
                    map2.put("instream_placement", adSchema.getInstreamPlacement().toString());
                }
                AdDataItem adContextStory = AdImpressionTracker.getCurrentAd(stateMachine.adImpressionTracker, true);
                Boolean valueOf = adContextStory == null ? null : Boolean.valueOf(adContextStory.nonInterruptive);
                map2.put("is_story_non_interruptive", String.valueOf(valueOf.booleanValue()));
                map2.put("ad_client_token", adClientToken);
                map2.put("elapsed_time_since_ad", String.valueOf(timeSinceAdShown));
                map2.put("ad_position_in_video", String.valueOf(stateMachine.adPositionInVideo));
            }
            // A fixed integration point id, with a fresh ImpressionLogCallback passed along with
            // the payload.
            this.analyticsLogger.logIntegrationPointWithCallback("420270581758177", logCallback, new ContextDataCollector(map2), context);
        }
    }
}
