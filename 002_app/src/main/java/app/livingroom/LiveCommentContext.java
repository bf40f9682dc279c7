package app.livingroom;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * What the live comment views are bound to: the video's story props, its comment data and viewer
 * state, and, in a living room, the room and its viewer with the replay item that plays.
 */
public final class LiveCommentContext {
    public FeedProps story;
    public LiveCommentData data;
    public ViewerState state;
    public EventsListFeatures features;
    public LivingRoomInfo livingRoomInfo;
    public LivingRoomViewerInfo viewerInfo;
    public ReplayContentItem replayItem;
    public VideoInfo videoInfo;
    public FeedbackMeta meta;
    public LiveEventItem item;
    public StoryAttachmentHolder attachment;
    public PlayerOrigin origin;

    public LiveCommentContext() {
    }

    /** The context of a video in a living room: the room, its viewer and the replay item that plays. */
    public LiveCommentContext(ReplayRequestBuilder builder) {
        this.livingRoomInfo = builder.roomInfo;
        this.viewerInfo = builder.viewerInfo;
        this.replayItem = builder.replayItem;
    }

    public final boolean isLivingRoom() {
        return this.livingRoomInfo != null;
    }

    public final boolean hasData() {
        return this.data != null;
    }

    public final boolean hasStory() {
        return this.story != null;
    }

    public final boolean isEmpty() {
        return getStory() == null;
    }

    /** The tracking code the comments' feedback is logged with: the story's; null without one. */
    public final String getLoggingId() {
        GraphQLStory story = getStory();
        return story == null ? null : story.getTracking();
    }

    public final GraphQLStory getStory() {
        return this.story != null && this.story.value instanceof GraphQLStory ? (GraphQLStory) this.story.value : null;
    }

    public final GraphQLFeedback getFeedback() {
        GraphQLStory story = getStory();
        return story == null ? null : story.getFeedback();
    }

    /** The video's title, as its story's title text; null without a story or title. */
    public final String getTitle() {
        GraphQLStory story = getStory();
        GraphQLTextWithEntities title = story == null ? null : story.getTitle();
        return title == null ? null : title.getText();
    }

    public final GraphQLMedia getMedia() {
        return StoryAttachmentFinder.findMedia(getStory());
    }

    public final ArrayNode getFeedbackParams() {
        return TrackingCodesProvider.getInstance(null).getTrackingCodes(this.story);
    }

    public final boolean isLiveNow() {
        return this.data != null && this.data.isLive;
    }

    public final boolean isLiveOnly() {
        return isLivingRoom() && isLiveNow();
    }

    public final boolean isBroadcasting() {
        GraphQLStory story = getStory();
        return story != null && story.getActor() != null && this.viewerInfo != null
                && this.viewerInfo.viewerId != null && this.viewerInfo.viewerId.equals(story.getActor().getId());
    }

    public final boolean isActive() {
        return this.state != null && this.state.isLive;
    }

    public final boolean isPaused() {
        return this.state != null && this.state.isPaused;
    }

    public final String getStoryId() {
        return this.data == null ? null : this.data.storyId;
    }
}
