/*
 * Holds what a fullscreen player is bound to: four values fixed at construction, plus flags,
 * strings, extra params and an origin that callers set afterwards.
 */
package X;

import app.livingroom.FeedProps;
import app.livingroom.PlayerOrigin;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.google.common.collect.ImmutableMap;

/** What a fullscreen player is bound to, filled in as the activity reads its intent. */
public final class MutableVideoPlayerParams {
    /** Where playback starts. */
    public static final class StartInfo {
        public int lastStartPosition;
        public int startPosition;
    }

    public final VideoFeedStoryInfo storyInfo;
    public final Object videoPlayerParams;
    public final GraphQLMedia media;
    public final FeedProps attachmentProps;
    /**
     * Final and created with the object, so startInfo is never null and every setStartPosition
     * call writes into this same holder in place.
     */
    public final StartInfo startInfo = new StartInfo();
    public boolean fullscreen;
    public boolean hasMarker;
    public String entryPoint;
    public String channelViewSource;
    public ImmutableMap additionalParams;
    /**
     * Private, unlike the other mutable fields, so it is read and written only through
     * getPlayerOrigin and setPlayerOrigin; it stays null until set.
     */
    private PlayerOrigin playerOrigin;

    public MutableVideoPlayerParams(VideoFeedStoryInfo storyInfo, Object videoPlayerParams, GraphQLMedia media, FeedProps attachmentProps) {
        this.storyInfo = storyInfo;
        this.videoPlayerParams = videoPlayerParams;
        this.media = media;
        this.attachmentProps = attachmentProps;
    }

    public final PlayerOrigin getPlayerOrigin() {
        return this.playerOrigin;
    }

    public final void setPlayerOrigin(PlayerOrigin playerOrigin) {
        this.playerOrigin = playerOrigin;
    }

    /**
     * Changes only startPosition; lastStartPosition keeps whatever value it had.
     */
    public final void setStartPosition(int startPosition) {
        this.startInfo.startPosition = startPosition;
    }

    public final void setAdditionalParams(ImmutableMap additionalParams) {
        this.additionalParams = additionalParams;
    }
}
