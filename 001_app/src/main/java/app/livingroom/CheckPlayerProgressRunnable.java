/*
 * Measures on each heartbeat how far the keyframes player's position has drifted from the video
 * player's position, and logs the result. It reaches the plugin through the tracker's weak
 * reference and the shared counters through statusRef. It skips the beat with only a warning if
 * either is gone or a position is unknown. Otherwise it increments the heartbeat count, and on the
 * first beat it also records how far the two durations differ. A drift above the status threshold
 * raises the exceed count and sends an ERROR heartbeat with a JSON report. A
 * showreel_native_heartbeat event is then filled and logged, but only when it is sampled.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.showreelnative.common.ShowreelNativeLoggingIdentifiers;
import com.facebook.showreelnative.videoplugins.ShowreelNativeHeartbeatTracker$HeartbeatTrackerExceedThresholdReport;
import com.facebook.showreelnative.videoplugins.ShowreelNativeHeartbeatTracker$HeartbeatTrackerReportExtras;
import com.facebook.showreelnative.videoplugins.ShowreelNativeHeartbeatTracker$HeartbeatTrackerStatus;
import com.facebook.showreelnative.videoplugins.ShowreelNativeHeartbeatTracker$PlayerStatusInfo;
import com.facebook.showreelnative.videoplugins.ShowreelNativeHeartbeatTracker$VideoAnimDurationInfo;

public final class CheckPlayerProgressRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.showreelnative.videoplugins.ShowreelNativeHeartbeatTracker$CheckVideoPlayerAndKeyframesProgressRunnable";
    /**
     * Shared tracker whose session fields and status are read on every run; a restart between runs
     * can replace them.
     */
    public final ShowreelHeartbeatTracker tracker;

    @Override
    public final void run() {
        float f;
        float floatValue;
        // The plugin is held weakly and may have been collected, in which case the beat is skipped
        // without being counted.
        ShowreelNativeVideoPlugin showreelNativeVideoPlugin = (ShowreelNativeVideoPlugin) this.tracker.videoPluginRef.get();
        if (showreelNativeVideoPlugin == null) {
            Logger.logWarning("ShowreelNativeHeartbeatTracker", "videoPlugin is null");
            return;
        }
        Long videoPlayerCurrentPositionMs = showreelNativeVideoPlugin.getVideoPlayerCurrentPositionMs();
        Long showreelNativePlayerCurrentPositionMs = showreelNativeVideoPlugin.getShowreelNativePlayerCurrentPositionMs();
        // Both positions are required; if either is null the whole beat, including the count
        // increment, is skipped.
        if (videoPlayerCurrentPositionMs == null || showreelNativePlayerCurrentPositionMs == null) {
            Logger.logWarning("ShowreelNativeHeartbeatTracker", "showreelNativeCurrentPosition or showreelNativeCurrentPosition is null");
            return;
        }
        ShowreelNativeHeartbeatTracker$HeartbeatTrackerStatus showreelNativeHeartbeatTracker$HeartbeatTrackerStatus = (ShowreelNativeHeartbeatTracker$HeartbeatTrackerStatus) this.tracker.statusRef.get();
        // statusRef stays empty until a session is started, so a run before that does nothing.
        if (showreelNativeHeartbeatTracker$HeartbeatTrackerStatus == null) {
            Logger.logWarning("ShowreelNativeHeartbeatTracker", "heartbeatTrackerStatus is null");
            return;
        }
        // -1 marks an unknown duration; it blocks the duration check below and is logged as is in
        // the event.
        if (showreelNativeVideoPlugin.getVideoPlaybackVideoDurationMs() != null) {
            f = showreelNativeVideoPlugin.getVideoPlaybackVideoDurationMs().floatValue();
        } else {
            f = -1.0f;
        }
        if (showreelNativeVideoPlugin.getShowreelNativeVideoDurationMs() != null) {
            floatValue = showreelNativeVideoPlugin.getShowreelNativeVideoDurationMs().floatValue();
        } else {
            floatValue = -1.0f;
        }
        long j = showreelNativeHeartbeatTracker$HeartbeatTrackerStatus.mHeartBeatCount;
        // The duration delta is computed only on the first beat and only when both durations are
        // known. For example, a 30000 ms video and a 29500 ms animation give a delta of 500, which
        // is flagged against a threshold of 300. If a duration is unknown on the first beat, the
        // delta is never set for that session, because the count moves past 0 right after.
        if (j == 0 && f != -1.0f && floatValue != -1.0f) {
            ShowreelNativeHeartbeatTracker$VideoAnimDurationInfo showreelNativeHeartbeatTracker$VideoAnimDurationInfo = showreelNativeHeartbeatTracker$HeartbeatTrackerStatus.mVideoAnimDurationInfo;
            float abs = Math.abs(f - floatValue);
            showreelNativeHeartbeatTracker$VideoAnimDurationInfo.mDelta = abs;
            showreelNativeHeartbeatTracker$VideoAnimDurationInfo.mIsExceedThreshold = abs > showreelNativeHeartbeatTracker$VideoAnimDurationInfo.mThreshold;
        }
        // The count is incremented after the first-beat check, so the report and extras see the
        // count including this beat.
        long j2 = j + 1;
        showreelNativeHeartbeatTracker$HeartbeatTrackerStatus.mHeartBeatCount = j2;
        // Absolute drift in milliseconds; for example, keyframes at 10200 and video at 10000 give
        // 200, whichever player is ahead.
        long abs2 = Math.abs(showreelNativePlayerCurrentPositionMs.longValue() - videoPlayerCurrentPositionMs.longValue());
        // The video source URI is included only when a gatekeeper is on and a source exists;
        // otherwise it is null.
        String uri = ((GatekeeperStore) ServiceLocator.getService(3, 49377, this.tracker.serviceLocator)).getBoolean(397, false) ? showreelNativeVideoPlugin.getVideoSource() == null ? null : showreelNativeVideoPlugin.getVideoSource().toString() : null;
        boolean exceeded = false;
        String videoPlayerVideoId = showreelNativeVideoPlugin.getVideoPlayerVideoId();
        // Snapshot of both players: each playing flag falls back to false when the playback
        // controller or the keyframes player is missing.
        ShowreelNativeHeartbeatTracker$PlayerStatusInfo showreelNativeHeartbeatTracker$PlayerStatusInfo = new ShowreelNativeHeartbeatTracker$PlayerStatusInfo(videoPlayerVideoId, uri, ((RichVideoPlayerPlugin) showreelNativeVideoPlugin).playbackController == null ? false : ((RichVideoPlayerPlugin) showreelNativeVideoPlugin).playbackController.isPlaying(), showreelNativeVideoPlugin.player == null ? false : showreelNativeVideoPlugin.player.animator.isRunning());
        // The comparison is strict, so a drift equal to the threshold does not count; with a
        // threshold of 250, a drift of 250 passes and a drift of 251 counts.
        if (abs2 > showreelNativeHeartbeatTracker$HeartbeatTrackerStatus.mThreshold) {
            showreelNativeHeartbeatTracker$HeartbeatTrackerStatus.mExceedThresholdCount++;
            // If serialising the report fails, the failure is logged as its own REPORT entry and
            // the ERROR heartbeat still goes out with the text "null".
            String str = "null";
            try {
                str = CodecContext.getInstance().toJson(new ShowreelNativeHeartbeatTracker$HeartbeatTrackerExceedThresholdReport(videoPlayerCurrentPositionMs.longValue(), showreelNativePlayerCurrentPositionMs.longValue(), abs2, showreelNativeHeartbeatTracker$PlayerStatusInfo, showreelNativeHeartbeatTracker$HeartbeatTrackerStatus));
            } catch (JsonWriteException e) {
                AnalyticsEventFactory eventFactory = (AnalyticsEventFactory) ServiceLocator.getService(2, 33628, this.tracker.serviceLocator);
                String message = ErrorMessages.getMessage(e);
                ShowreelHeartbeatTracker heartbeatTracker = this.tracker;
                ShowreelGatekeeper.logHeartbeat(eventFactory, message, "Serialize heartbeat tracker exceed threshold report failed", heartbeatTracker.sessionKey, "REPORT", heartbeatTracker.requestInfo, heartbeatTracker.loggingIdentifiers, DeviceYearClass.getDensityDpi((Context) ServiceLocator.getService(0, 41359, heartbeatTracker.serviceLocator)));
            }
            AnalyticsEventFactory eventFactory = (AnalyticsEventFactory) ServiceLocator.getService(2, 33628, this.tracker.serviceLocator);
            ShowreelHeartbeatTracker heartbeatTracker = this.tracker;
            ShowreelGatekeeper.logHeartbeat(eventFactory, str, "Heartbeat Tracker Exceed Threshold", heartbeatTracker.sessionKey, "ERROR", heartbeatTracker.requestInfo, heartbeatTracker.loggingIdentifiers, DeviceYearClass.getDensityDpi((Context) ServiceLocator.getService(0, 41359, this.tracker.serviceLocator)));
            Logger.logFormatted("ShowreelNativeHeartbeatTracker", "Heartbeat Tracker Exceed Threshold: %s", new Object[]{str});
            exceeded = true;
        }
        // Stays "null" when serialising the extras fails, so the event below still gets a string.
        String extras = "null";
        try {
            String str2 = this.tracker.trackerId;
            PlayerType playerType = this.tracker.playerType;
            String str3 = null;
            if (playerType != null) {
                str3 = playerType.value;
            }
            long j3 = showreelNativeHeartbeatTracker$HeartbeatTrackerStatus.mHeartBeatCount;
            ShowreelHeartbeatTracker heartbeatTracker = this.tracker;
            // sessionId is Java null when there are no logging identifiers, but the string "null"
            // when the identifiers carry no session id.
            String sessionId = null;
            if (heartbeatTracker.loggingIdentifiers != null) {
                sessionId = heartbeatTracker.loggingIdentifiers.sessionId;
                if (sessionId == null) {
                    sessionId = "null";
                }
            }
            // The extras carry the tracker id, the player type value, the heartbeat count after
            // this beat, a gatekeeper flag, the duration info, the player snapshot, the session id
            // and the screen density.
            extras = CodecContext.getInstance().toJson(new ShowreelNativeHeartbeatTracker$HeartbeatTrackerReportExtras(str2, str3, j3, ((ShowreelLogger) ServiceLocator.getService(4, 49353, heartbeatTracker.serviceLocator)).gatekeepers.getBoolean(393, false), showreelNativeHeartbeatTracker$HeartbeatTrackerStatus.mVideoAnimDurationInfo, showreelNativeHeartbeatTracker$PlayerStatusInfo, sessionId, DeviceYearClass.getDensityDpi((Context) ServiceLocator.getService(0, 41359, heartbeatTracker.serviceLocator))));
        } catch (JsonWriteException e2) {
            AnalyticsEventFactory eventFactory = (AnalyticsEventFactory) ServiceLocator.getService(2, 33628, this.tracker.serviceLocator);
            String message2 = ErrorMessages.getMessage(e2);
            ShowreelHeartbeatTracker heartbeatTracker = this.tracker;
            ShowreelGatekeeper.logHeartbeat(eventFactory, message2, "Serialize heartbeat tracker report extras failed", heartbeatTracker.sessionKey, "REPORT", heartbeatTracker.requestInfo, heartbeatTracker.loggingIdentifiers, DeviceYearClass.getDensityDpi((Context) ServiceLocator.getService(0, 41359, heartbeatTracker.serviceLocator)));
        }
        ShowreelHeartbeatTracker heartbeatTracker = this.tracker;
        AnalyticsEventFactory eventFactory = (AnalyticsEventFactory) ServiceLocator.getService(2, 33628, heartbeatTracker.serviceLocator);
        // The exceed count is narrowed from long to int for the event's int field.
        int i = (int) showreelNativeHeartbeatTracker$HeartbeatTrackerStatus.mExceedThresholdCount;
        float f2 = showreelNativeHeartbeatTracker$HeartbeatTrackerStatus.mInterval;
        float f3 = showreelNativeHeartbeatTracker$HeartbeatTrackerStatus.mThreshold;
        String str4 = heartbeatTracker.sessionKey;
        // Positions and drift are converted to float to match the event's float fields.
        float longValue = (float) videoPlayerCurrentPositionMs.longValue();
        float longValue2 = (float) showreelNativePlayerCurrentPositionMs.longValue();
        float f4 = (float) abs2;
        ShowreelAttributes showreelAttributes = heartbeatTracker.requestInfo;
        ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers = heartbeatTracker.loggingIdentifiers;
        AnalyticsEvent analyticsEvent = eventFactory.newEvent("showreel_native_heartbeat");
        USLEBaseShape event = new USLEBaseShape(AnalyticsEvent3.of(analyticsEvent), 722);
        // Missing attribute, tracking and video ids are written as the string "null", so these
        // event fields are never empty.
        String attributeId = showreelAttributes != null ? showreelAttributes.attributeId : null;
        String trackingId = showreelNativeLoggingIdentifiers != null ? showreelNativeLoggingIdentifiers.trackingId : null;
        if (trackingId == null) {
            trackingId = "null";
        }
        String videoId = showreelNativeLoggingIdentifiers != null ? showreelNativeLoggingIdentifiers.videoId : null;
        if (videoId == null) {
            videoId = "null";
        }
        // Only sampled events are filled and logged; the counters above are still updated on every
        // beat.
        if (event.isSampled()) {
            event.setInt("exceed_threshold_count", i);
            event.setFloat(StringTable.getString(187), f2);
            event.setFloat("heartbeat_threshold", f3);
            event.setBoolean("is_exceed_threshold", exceeded);
            // Later fields are set on the shape that withString returns, so the chain must keep
            // using that returned shape.
            USLEBaseShape sessionEvent = event.withString(str4, 310);
            sessionEvent.setFloat("showreel_native_video_duration", floatValue);
            sessionEvent.setFloat("showreel_native_video_time", longValue2);
            USLEBaseShape identifiedEvent = sessionEvent.withString(attributeId == null ? "null" : attributeId, 421).withString(trackingId, 433).withString(videoId, 459);
            identifiedEvent.setFloat("video_playback_video_duration", f);
            identifiedEvent.setFloat("video_playback_video_time", longValue);
            identifiedEvent.setFloat("video_time_delta", f4);
            // Unlike the tracking and video ids, adId stays Java null when there are no logging
            // identifiers.
            String adId = null;
            if (showreelNativeLoggingIdentifiers != null) {
                adId = showreelNativeLoggingIdentifiers.adId;
                if (adId == null) {
                    adId = "null";
                }
            }
            identifiedEvent.withString(adId, 12);
            identifiedEvent.withString(extras, 152);
            identifiedEvent.log();
        }
    }

    public CheckPlayerProgressRunnable(ShowreelHeartbeatTracker showreelHeartbeatTracker) {
        this.tracker = showreelHeartbeatTracker;
    }
}
