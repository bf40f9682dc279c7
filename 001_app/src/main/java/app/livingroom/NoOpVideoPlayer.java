/*
 * Gives fixed answers to every playback query. Each object and list getter returns null, isPlaying
 * and isSupportedUrl return false, getPlayerOrigin returns PlayerOrigin.DEFAULT, and setLooping
 * and bindView do nothing. With no fields, every instance behaves the same, and
 * ComposedVideoPlayer sends its playback methods here through its service lookup.
 */
package app.livingroom;

import android.view.View;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

public final class NoOpVideoPlayer implements ActionListener2 {
    public final ChannelFeedParams getVideoData() {
        return null;
    }

    public final ImmutableList getQualityLevels() {
        return null;
    }

    public final Function getFrameTransform() {
        return null;
    }

    public final Bit getFrameDecoder() {
        return null;
    }

    public final FrameRenderer getFrameRenderer() {
        return null;
    }

    public final String getSubtitleUrl() {
        return null;
    }

    public final ImmutableList getSegments() {
        return null;
    }

    public final boolean isPlaying() {
        return false;
    }

    public final void setLooping(boolean looping) {
    }

    public final boolean isSupportedUrl(String url) {
        return false;
    }

    public final void bindView(View view, FeedProps feedProps) {
    }

    public final PlayerOrigin getPlayerOrigin() {
        return PlayerOrigin.DEFAULT;
    }
}
