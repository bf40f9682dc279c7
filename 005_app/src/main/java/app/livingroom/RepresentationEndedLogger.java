/*
 * Runs on a representation switch. It logs the next format, then updates the tracked source URL,
 * the current video and audio formats and the quality score on the logger's GrootPlayerState. When
 * a video format follows an earlier video format, a perf event records the bitrate and label of
 * both. The order of steps inside run matters, because the perf event reads the previous format
 * and score before they are replaced.
 */
package app.livingroom;

import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.heroplayer.ipc.ParcelableFormat;

public final class RepresentationEndedLogger implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.grootplayer.GrootPlayerLogger$5";
    public final GrootLogger logger;
    public final ParcelableFormat format;
    public final String nextUri;
    public final int playerId;

    public RepresentationEndedLogger(GrootLogger grootLogger, int playerId, ParcelableFormat parcelableFormat, String str) {
        this.logger = grootLogger;
        this.playerId = playerId;
        this.format = parcelableFormat;
        this.nextUri = str;
    }

    @Override
    public final void run() {
        GrootPlayerState state = this.logger.state;
        int playerId = this.playerId;
        ParcelableFormat parcelableFormat = this.format;
        String str = this.nextUri;
        // The bitrate is divided by 1000 to give kbps, using integer division, so 2,499,999 bps
        // logs as 2499.
        GrootPlayerState.log(state, "REPRESENTATION_ENDED: playerid [%d] for vid %s: next format: %s, bitrate: %d kbps,  w: %d, h: %d", state.player.getPlayerId(), state.params.videoId, parcelableFormat.fbQualityLabel, Integer.valueOf(parcelableFormat.bitrate / 1000), Integer.valueOf(parcelableFormat.width), Integer.valueOf(parcelableFormat.height));
        // The source URL is tracked only for media type ORDINAL_1, and then only when a video
        // format arrives; audio formats leave it as it is. Any other media type clears it.
        if (state.mediaType == EnumOrdinals.ORDINAL_1) {
            String str3 = parcelableFormat.mimeType;
            if (str3 != null && str3.startsWith("video")) {
                state.currentSourceUrl = str;
            }
        } else {
            state.currentSourceUrl = null;
        }
        String str4 = parcelableFormat.mimeType;
        // Skipped for the first video format, since there is no earlier format to compare it with.
        if (str4 != null && str4.startsWith("video") && state.currentFormat != null) {
            VideoPerfLogger videoPerfLogger = state.perfLogger;
            String str5 = state.params.videoId;
            long playerId2 = state.player.getPlayerId();
            PlayerOrigin playerOrigin = state.playerOrigin;
            PlayerType playerType = state.playerType;
            ParcelableFormat parcelableFormat2 = state.currentFormat;
            int i4 = parcelableFormat2 != null ? parcelableFormat2.bitrate : state.defaultBitrate;
            ParcelableFormat parcelableFormat3 = state.currentFormat;
            String str6 = parcelableFormat3 != null ? parcelableFormat3.fbQualityLabel : null;
            int i5 = parcelableFormat.bitrate;
            String str7 = parcelableFormat.fbQualityLabel;
            VideoPlayerParams videoPlayerParams = state.params;
            // qualityScore here is still the score of the previous format, because it is
            // recomputed at the end of run.
            videoPerfLogger.logGamingVideoStart(str5, playerId2, playerOrigin, playerType, "groot", i4, str6, i5, str7, playerId, videoPlayerParams.isVerticalVideo, videoPlayerParams.isSponsored, state.qualityScore);
        }
        String str8 = parcelableFormat.mimeType;
        if (str8 != null && str8.startsWith("video")) {
            state.currentFormat = parcelableFormat;
        }
        // An audio format replaces currentAudioFormat, and anything else keeps the old value. A
        // format with a null mime type updates neither field.
        state.currentAudioFormat = (str8 == null || !str8.startsWith("audio")) ? state.currentAudioFormat : parcelableFormat;
        ParcelableFormat parcelableFormat4 = state.currentFormat;
        // The score follows the current video format, which is unchanged if this switch was to an
        // audio format.
        if (parcelableFormat4 != null) {
            state.qualityScore = QualityScorer.score(parcelableFormat4.fbPlaybackResolutionMos, state.qualityFlags, state.qualityFactor);
        }
    }
}
