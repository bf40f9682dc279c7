/*
 * Toggles playback of a transcoded GIF attachment on tap: a playing video is paused and a stopped
 * one is played, each marked as a user action with PlayReason.BY_USER.
 */
package app.livingroom;

import android.view.View;

public final class GifPlayPauseClickListener implements View.OnClickListener {
    public final TranscodedGifVideoAttachmentView view;

    public GifPlayPauseClickListener(TranscodedGifVideoAttachmentView mView) {
        this.view = mView;
    }

    @Override
    public final void onClick(View v) {
        if (this.view.mVideoView.isPlaying()) {
            TranscodedGifVideoAttachmentView mView = this.view;
            // isPlaying() is checked again before each call, so the action runs only if the state
            // still matches.
            if (mView.mVideoView.isPlaying()) {
                mView.mVideoView.pause(PlayReason.BY_USER);
            }
        } else {
            TranscodedGifVideoAttachmentView mView = this.view;
            if (!mView.mVideoView.isPlaying()) {
                mView.mVideoView.play(PlayReason.BY_USER);
            }
        }
    }
}
