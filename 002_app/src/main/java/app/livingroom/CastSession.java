package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.video.engine.api.VideoPlayerParams;

import javax.annotation.Nullable;

/**
 * The cast (TV) session the CastSessionManager holds: its state, one of the VisibilityState2
 * values, and the video it casts. Without a receiver it stays idle and casts nothing.
 */
public class CastSession {
    public Integer state = VisibilityState2.IDLE;
    /** The id of the video playing on the receiver, or null. */
    @Nullable
    public String castVideoId;
    /** The id of the live story cast with the video, or null. */
    @Nullable
    public String castStoryId;
    /** The id of the video loaded on the receiver but not playing, or null. */
    @Nullable
    public String queuedVideoId;
    /** The state of the receiver's player, one of the VisibilityState2 values. */
    public Integer remoteState = VisibilityState2.IDLE;
    /** Sessions started on this manager so far. */
    public int sessionCount;
    /** The receiver the session is connected to, or null. */
    @Nullable
    public Object device;
    /** Where the cast video stands on the receiver, or null while nothing is cast. */
    @Nullable
    public CastPosition castPosition;
    /** What the session casts, with the duration and position the TV last reported; null before any video is cast. */
    public CastPlaybackInfo playbackInfo;

    @Nullable
    public CastPlaybackInfo getPlaybackInfo() {
        return this.playbackInfo;
    }

    public CastPosition getCastPosition() {
        return this.castPosition;
    }

    public Integer getState() {
        return this.state;
    }

    @Nullable
    public String getCastMedia() {
        return this.castVideoId;
    }

    public boolean isCastingVideo(@Nullable String videoId) {
        return videoId != null && videoId.equals(this.castVideoId);
    }

    /** Whether the session casts the given media: a GraphQLMedia, matched by its id. */
    public boolean isSameMedia(@Nullable Object media) {
        return media instanceof GraphQLMedia && isCastingVideo(((GraphQLMedia) media).getId());
    }

    public boolean matchesStory(@Nullable String storyId) {
        return storyId != null && storyId.equals(this.castStoryId);
    }

    public boolean isQueuedVideo(@Nullable String videoId) {
        return videoId != null && videoId.equals(this.queuedVideoId);
    }

    public Integer getRemoteState() {
        return this.remoteState;
    }

    public int getSessionCount() {
        return this.sessionCount;
    }

    @Nullable
    public Object getDevice() {
        return this.device;
    }
    /** The cast side of the session: what it plays on the receiver. */
    public final CastDelegate castDelegate = new CastDelegate();
    /** The DIAL side of the session. */
    public final DialDelegate dialDelegate = new DialDelegate();

    /** Starts the video on the connected receiver where the local player stands. */
    public boolean startPlayback(CastPlaybackInfo playbackInfo, VideoPlayerParams videoPlayerParams, boolean autoPlay) {
        if (this.device == null || videoPlayerParams == null || !this.castDelegate.canPlay(videoPlayerParams)) {
            return false;
        }
        this.castDelegate.playbackParams.remoteMedia = videoPlayerParams;
        this.castDelegate.playbackParams.playbackInfo = playbackInfo;
        this.castVideoId = autoPlay ? videoPlayerParams.videoId : null;
        this.queuedVideoId = autoPlay ? null : videoPlayerParams.videoId;
        this.sessionCount++;
        return true;
    }

    /** What the receiver was given to play. */
    public static final class CastPlaybackParams {
        @Nullable
        public VideoPlayerParams remoteMedia;
        @Nullable
        public CastPlaybackInfo playbackInfo;
    }

    public final class CastDelegate {
        public final CastPlaybackParams playbackParams = new CastPlaybackParams();

        /** A connected receiver plays a video that has an id. */
        public boolean canPlay(@Nullable VideoPlayerParams params) {
            return CastSession.this.device != null && params != null && params.videoId != null;
        }
    }

    public final class DialDelegate {
        /** A DIAL receiver plays videos that are not live. */
        public boolean canPlayOnDial(@Nullable VideoPlayerParams params) {
            return CastSession.this.device != null && params != null && params.videoId != null && !params.isLiveNow;
        }
    }
}
