package app.livingroom;

import android.view.View;
import com.facebook.graphql.enums.GraphQLLiveVideoComposerFormatType;

/**
 * Shows the lipsync sticker while the broadcast is being set up and hides it when it stops; on
 * going live with a downloaded song it starts the countdown. Formats other than LIP_SYNC are
 * ignored.
 */
public final class LipsyncStateTransitionListener implements StateTransitionListener {
    public final LipsyncPlugin plugin;

    public LipsyncStateTransitionListener(LipsyncPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onStateChanged(AnalyticsEventType state, AnalyticsEventType previousState) {
        Object host = this.plugin.broadcastHost;
        if (host == null || ((BroadcastHost) host).composer.overlayController.currentFormat != GraphQLLiveVideoComposerFormatType.LIP_SYNC) {
            return;
        }
        if (state == AnalyticsEventType.PRELIVE) {
            this.plugin.accessibilityTarget.setVisibility(View.VISIBLE);
        } else if (state == AnalyticsEventType.LIVE) {
            FacecastLipsyncMusicControlController musicController = (FacecastLipsyncMusicControlController) ServiceLocator.getService(2, 49244, this.plugin.injectorScope);
            // Without a downloaded song there is nothing to sing to, so the sticker hides.
            if (musicController.file == null) {
                this.plugin.accessibilityTarget.setVisibility(View.GONE);
                return;
            }
            this.plugin.accessibilityTarget.setVisibility(View.VISIBLE);
            this.plugin.lipsyncButton.setMusicState(MusicState.COUNTDOWN);
            LipsyncPlugin.startCountdown(this.plugin);
            LipsyncPlugin.onSongQueueChanged(this.plugin);
        } else {
            this.plugin.accessibilityTarget.setVisibility(View.GONE);
        }
    }
}
