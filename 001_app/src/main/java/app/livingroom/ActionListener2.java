package app.livingroom;

import android.view.View;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

/**
 * A video player as the channel feed drives it: its quality levels, frame transform, subtitles
 * and segments, its playback, and the view it is bound to.
 */
public interface ActionListener2 {
    ImmutableList getQualityLevels();

    Function getFrameTransform();

    String getSubtitleUrl();

    ImmutableList getSegments();

    boolean isPlaying();

    void setLooping(boolean looping);

    boolean isSupportedUrl(String url);

    void bindView(View view, FeedProps feedProps);

    PlayerOrigin getPlayerOrigin();
}
