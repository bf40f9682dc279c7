/*
 * Makes the view the channel feed settles on its current video. Ad-break state follows that view,
 * playback starts and the popout button is refreshed.
 */
package app.livingroom;

import android.view.View;

/** Plays the video the channel feed came to rest on. */
public final class RootAutoplayListener {
    public final ChannelFeedRootView rootView;

    public RootAutoplayListener(ChannelFeedRootView rootView) {
        this.rootView = rootView;
    }

    public final void onAutoplay(View view) {
        // Nothing happens while the feed is hidden or for views of other kinds.
        if (!rootView.isVisible() || !(view instanceof ChannelVideoView)) {
            return;
        }
        ChannelVideoView videoView = (ChannelVideoView) view;
        ChannelFeedRootView.setAdBreakStateMachineVideoOnDisplay(rootView, view);
        rootView.currentVideoView = videoView;
        if (videoView.getRichVideoPlayer() != null) {
            videoView.getRichVideoPlayer().play(PlayReason.BY_AUTOPLAY);
        }
        ChannelFeedRootView.updatePopoutButton(rootView);
    }
}
