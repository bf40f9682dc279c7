/*
 * Holds what a full-screen player is given. The story info, cover, media and props are fixed at
 * construction. Every other field is public and mutable, with defaults, and can be set directly or
 * through setters, several of which only forward to another.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.UUID;

/**
 * What a full-screen player is handed to play: the video, its story's info and cover image, where
 * the playback came from and where it starts.
 */
public final class VideoPlaybackSession {
    public final VideoFeedStoryInfo storyInfo;
    public final ImageRequest2 coverImage;
    public final GraphQLMedia media;
    public final FeedProps feedProps;
    public PlayerOrigin origin;
    public String source;
    public String entryTag;
    public String sessionId;
    public String threadId;
    public String commentId;
    /**
     * autoStart defaults to true. The other flags start false.
     */
    public boolean autoStart = true;
    public boolean startPlayback;
    public boolean shareSheetEnabled;
    public boolean isFullScreen;
    public boolean isGamesTab;
    public boolean isTemporary;
    public boolean isLivingRoomReplay;
    /** Where playback starts, in milliseconds. */
    public long startPositionMs;
    /**
     * Both maps start empty, not null.
     */
    public ImmutableMap extras = ImmutableMap.of();
    public ImmutableMap extraParams = ImmutableMap.of();
    public Object seekState;
    public Object playerWrapper;

    public VideoPlaybackSession(VideoFeedStoryInfo storyInfo, ImageRequest2 coverImage, GraphQLMedia media, FeedProps feedProps) {
        this.storyInfo = storyInfo;
        this.coverImage = coverImage;
        this.media = media;
        this.feedProps = feedProps;
    }

    public final String getVideoId() {
        // A null media gives a null id.
        return this.media == null ? null : this.media.getId();
    }

    /** A new id for one playback of this video. */
    public final String createSessionId() {
        // Each call returns a fresh random UUID. It is not stored in sessionId.
        return UUID.randomUUID().toString();
    }

    public final void setOrigin(PlayerOrigin origin) {
        this.origin = origin;
    }

    /**
     * Does the same as setOrigin.
     */
    public final void setPlayerOrigin(PlayerOrigin origin) {
        setOrigin(origin);
    }

    public final void setStartPosition(long positionMs) {
        this.startPositionMs = positionMs;
    }

    public final void setPosition(long positionMs) {
        // Does the same as setStartPosition, as setSeekPosition does.
        setStartPosition(positionMs);
    }

    public final void setSeekPosition(long positionMs) {
        setStartPosition(positionMs);
    }

    public final void setExtraParams(Map params) {
        // A null map becomes empty. Otherwise ImmutableMap.copyOf takes a copy, so later changes
        // to the caller's map do not reach the session.
        this.extraParams = params == null ? ImmutableMap.of() : ImmutableMap.copyOf(params);
    }
}
