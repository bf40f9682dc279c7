/*
 * Handles a click on the channel feed title bar by trying to pop the current video out. It resets
 * the bar's visibility tracker, then finds playback params on the view's rich video player, or on
 * a cached player looked up by the view's attached-video key. It extracts story props from those
 * params and asks PopOutController.popOutIfEligible to act.
 */
package app.livingroom;

import android.view.View;

public final class ChannelFeedPlayerClickListener implements View.OnClickListener {
    public final ChannelFeedTitleBar videoController;

    public ChannelFeedPlayerClickListener(ChannelFeedTitleBar videoController) {
        this.videoController = videoController;
    }

    @Override
    public final void onClick(View v) {
        ChannelFeedTitleBar titleBar = videoController;
        // The reset runs on every click, even when there is no pop-out controller or video view.
        titleBar.visibilityTracker.reset();

        if (titleBar.popOutController != null) {
            View videoView = titleBar.viewHolder.delegate.videoView;
            if (videoView != null) {
                RichVideoPlayer richVideoPlayer = null;
                RichVideoPlayerParams params = null;
                GrootPlayer player = null;

                if (videoView instanceof VideoOnDisplayListener) {
                    richVideoPlayer = ((VideoOnDisplayListener) videoView).getRichVideoPlayer();
                    if (richVideoPlayer != null) {
                        params = richVideoPlayer.getRichVideoPlayerParams();
                    }
                } else if (videoView instanceof AttachedVideoOwner) {
                    AttachedVideoStateKey key = ((AttachedVideoOwner) videoView).getAttachedVideoStateKey();
                    // The cached player is found by the key's videoId and origin; when there is
                    // none, params stays null going into extraction.
                    player = ((PlaybackCacheConfig)
                            ServiceLocator.getService(0, 32989, titleBar.serviceLocator))
                            .getPlayer(key.videoId, key.origin);
                    if (player != null) {
                        params = player.getRichVideoPlayerParams();
                    }
                }

                // At most one of richVideoPlayer and player is non-null, depending on which branch
                // ran; both are passed on, and nothing happens when no story props come out.
                FeedProps extracted = FeedUnitExtractor.extractStoryProps(params);
                if (extracted != null) {
                    PopOutController.popOutIfEligible(
                            titleBar.popOutController, richVideoPlayer, extracted, false, player);
                }
            }
        }
    }
}
