/*
 * Builds analytics bundles for the keyframes video plugin and sends them as funnel events. Callers
 * create an AnalyticsParams and add identifiers through addIdentifierParams, plus optional
 * play-change fields and plugin flags. They then call logEvent with a name from videoStateKey,
 * keyframesStateKey or combinedStateKey. logError packages that sequence for the keyframes error
 * state.
 */
package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;
import com.facebook.showreelnative.common.ShowreelNativeLoggingIdentifiers;

public final class LoggingHelper {
    /**
     * Obtained once from the injector; every logEvent call sends through it.
     */
    public final FunnelLogger funnelLogger;
    /**
     * Passed with each event; nothing in this class changes it.
     */
    public long sequenceNumber;
    /**
     * The boolean flags are public and read only by addFlagParams, each sent as the text true or
     * false.
     */
    public boolean backgroundPauseEnabled;
    public boolean comProV2Enabled;
    public boolean hardwareAccelerationOff;
    public boolean interactionEventEnabled;
    public boolean interactionEventEnabled2;
    public String playerType;
    public String projectName;
    public boolean sessionIdCheckEnabled;
    public boolean thumbnailEnabled;
    public boolean timeSmoothingOff;

    public LoggingHelper(InjectorContext injectorContext) {
        this.funnelLogger = FunnelLoggerImpl.A01(injectorContext);
    }

    /**
     * Maps a video player state to the word loading, error or loaded; null and any state not
     * listed below give unknown.
     */
    public static String videoStateKey(PlayerState2 videoState) {
        String state = "unknown";
        if (videoState != null) {
            if (videoState == PlayerState2.LOADING) {
                state = "loading";
            } else if (videoState == PlayerState2.ERROR) {
                state = "error";
            } else if (videoState == PlayerState2.LOADED || videoState == PlayerState2.READY || videoState == PlayerState2.PLAYING || videoState == PlayerState2.SEEKING || videoState == PlayerState2.IDLE || videoState == PlayerState2.PAUSED || videoState == PlayerState2.PLAYBACK_COMPLETE) {
                state = "loaded";
            }
        }
        return StringUtil2.concat("video_", state);
    }

    /**
     * Matches the full SHOWREEL_NATIVE_PLAYER_STATE_ names; any other string maps to unknown, and
     * a null argument throws NullPointerException from equals.
     */
    public static String keyframesStateKey(String showreelState) {
        String state = "unknown";
        if (showreelState.equals("SHOWREEL_NATIVE_PLAYER_STATE_LOADING")) {
            state = "loading";
        } else if (showreelState.equals("SHOWREEL_NATIVE_PLAYER_STATE_ERROR")) {
            state = "error";
        } else if (showreelState.equals("SHOWREEL_NATIVE_PLAYER_STATE_LOADED")) {
            state = "loaded";
        }
        return StringUtil2.concat("keyframes_", state);
    }

    public static String combinedStateKey(String showreelState, PlayerState2 videoState) {
        // The two parts come from keyframesStateKey and videoStateKey, so a LOADED keyframes state
        // with a PLAYING video uses the state words loaded and loaded, passed with _ as separator.
        return StringUtil2.concatWithSeparator(keyframesStateKey(showreelState), "_", videoStateKey(videoState));
    }

    public static void addIdentifierParams(LoggingHelper loggingHelper, AnalyticsParams bundle, ShowreelAttributes showreelAttributes, ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers) {
        bundle.putString("project_name", loggingHelper.projectName);
        // A null identifiers object or a null field is written as the string "null", so each
        // identifier key is always present in the bundle.
        bundle.putString("video_id", showreelNativeLoggingIdentifiers == null || showreelNativeLoggingIdentifiers.videoId == null ? "null" : showreelNativeLoggingIdentifiers.videoId);
        bundle.putString("ad_id", showreelNativeLoggingIdentifiers == null || showreelNativeLoggingIdentifiers.adId == null ? "null" : showreelNativeLoggingIdentifiers.adId);
        bundle.putString(ConstStrings.$const$string(7), showreelNativeLoggingIdentifiers == null || showreelNativeLoggingIdentifiers.trackingId == null ? "null" : showreelNativeLoggingIdentifiers.trackingId);
        bundle.putString("sess_id", showreelNativeLoggingIdentifiers == null || showreelNativeLoggingIdentifiers.sessionId == null ? "null" : showreelNativeLoggingIdentifiers.sessionId);
        // The attributes object is checked separately from the identifiers and falls back to
        // "null" the same way.
        bundle.putString(StringTable.$const$string(568), showreelAttributes == null || showreelAttributes.type == null ? "null" : showreelAttributes.type);
        bundle.putString("player_type", loggingHelper.playerType);
    }

    /**
     * Play-change fields are added only when present; a null videoId or playReason leaves its key
     * out.
     */
    public static void addPlayStateChangeParams(AnalyticsParams bundle, String videoId, PlayReason playReason) {
        if (videoId != null) {
            bundle.putString("ply_ste_chg_vid", videoId);
        }
        if (playReason != null) {
            bundle.putString("ply_ste_chg_tri_type", playReason.value);
        }
    }

    public static void addFlagParams(LoggingHelper loggingHelper, AnalyticsParams bundle) {
        bundle.putString("thu_on", String.valueOf(loggingHelper.thumbnailEnabled));
        bundle.putString("hw_acc_off", String.valueOf(loggingHelper.hardwareAccelerationOff));
        // interactionEventEnabled2 feeds inter_event while interactionEventEnabled feeds
        // hnd_any_tri_tpe_on; keep this pairing when editing.
        bundle.putString("inter_event", String.valueOf(loggingHelper.interactionEventEnabled2));
        bundle.putString("hnd_any_tri_tpe_on", String.valueOf(loggingHelper.interactionEventEnabled));
        bundle.putString("bp_pau_on", String.valueOf(loggingHelper.backgroundPauseEnabled));
        bundle.putString("sess_id_chk_on", String.valueOf(loggingHelper.sessionIdCheckEnabled));
        bundle.putString("time_smt_off", String.valueOf(loggingHelper.timeSmoothingOff));
        bundle.putString("com_pro_v2_on", String.valueOf(loggingHelper.comProV2Enabled));
    }

    /**
     * Sends two events from one bundle: the keyframes error key, and the error key combined with
     * videoState, each carrying errorMsg and errorName.
     */
    public final void logError(String errorMsg, String errorName, PlayerState2 videoState, ShowreelAttributes showreelAttributes, ShowreelNativeLoggingIdentifiers showreelLoggingIdentifiers) {
        AnalyticsParams create = AnalyticsParams.create();
        addIdentifierParams(this, create, showreelAttributes, showreelLoggingIdentifiers);
        addFlagParams(this, create);
        create.putString("error_msg", errorMsg);
        create.putString("error_name", errorName);
        logEvent(this, keyframesStateKey("SHOWREEL_NATIVE_PLAYER_STATE_ERROR"), create);
        logEvent(this, combinedStateKey("SHOWREEL_NATIVE_PLAYER_STATE_ERROR", videoState), create);
    }

    public static void logEvent(LoggingHelper loggingHelper, String eventName, AnalyticsParams bundle) {
        bundle.toString();
        // The event goes out under AnalyticsEvent5.EVENT with the current sequenceNumber and a
        // null fourth argument.
        loggingHelper.funnelLogger.log(AnalyticsEvent5.EVENT, loggingHelper.sequenceNumber, eventName, null, bundle);
    }
}
