/*
 * Turns broadcasts about wired headset state into a playback event and an analytics event for an
 * active player. The initial sticky broadcast, which is delivered on registration and replays an
 * old state, is ignored. So is any broadcast that arrives while the player is not active.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.video.engine.api.VideoPlayerParams;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class WiredHeadsetReceiver implements BroadcastReceiverCallback {
    public final PlaybackController3 player;

    public WiredHeadsetReceiver(PlaybackController3 playbackController3) {
        this.player = playbackController3;
    }

    public final void onReceive(Context context, Intent intent, PendingResult2 pendingResult2) {
        if (!pendingResult2.isInitialStickyBroadcast()) {
            PlaybackController3 playbackController3 = this.player;
            if (playbackController3.playerState.isActive()) {
                // Only a "state" extra of 0 maps to ORDINAL_1. Any other value, including a
                // missing extra, which defaults to 1, maps to ORDINAL_2.
                Integer num = intent.getIntExtra("state", 1) != 0 ? EnumOrdinals.ORDINAL_2 : EnumOrdinals.ORDINAL_1;
                VideoPlayerEventBus videoPlayerEventBus = playbackController3.richVideoPlayerEventBus;
                if (videoPlayerEventBus != null) {
                    // The event bus may be null; the analytics event is still built.
                    videoPlayerEventBus.dispatchEvent(new PlaybackEvent(num));
                }
                PlaybackController3 playbackController32 = this.player;
                VideoPlayerParams params = playbackController32.player.getVideoParams();
                VideoEventLogger videoEventLogger = playbackController32.errorReporter;
                boolean z = num == EnumOrdinals.ORDINAL_2;
                ArrayNode arrayNode = params != null ? params.trackingCodes : null;
                PlayerType playerType = playbackController32.getPlayerType();
                // The reason is always BY_USER here and is not derived from the broadcast.
                PlayReason playReason = PlayReason.BY_USER;
                String str = playReason.value;
                int currentPositionMs = playbackController32.getCurrentPositionMs();
                String str2 = playbackController32.currentVideoId;
                PlayerOrigin playerOrigin = playbackController32.getPlayerOrigin();
                // The event name is taken from the string pool according to the mapped state.
                String resolve = StringPool.getString(z ? 29 : 30);
                AnalyticsEvent2 analyticsEvent2 = new AnalyticsEvent2(resolve);
                analyticsEvent2.putString("debug_reason", str);
                // Converts milliseconds to seconds, so 12345 ms becomes 12.345.
                analyticsEvent2.putFloat("video_time_position", currentPositionMs / 1000.0f);
                VideoEventLogger.addPlaybackInfo(analyticsEvent2, params, str2);
                // The sponsored flag is false when params are null.
                VideoEventLogger.addCommonParams(videoEventLogger, analyticsEvent2, str2, arrayNode, params != null ? params.isSponsoredVideo() : false, playerOrigin, playerType, false);
            }
        }
    }
}
