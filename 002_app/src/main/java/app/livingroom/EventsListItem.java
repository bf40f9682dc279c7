package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;

/**
 * What the live comment list knows about the video it belongs to and its viewer, frozen from an
 * {@link EventsListItemBuilder}. Controllers replace the item whenever a field changes.
 */
public final class EventsListItem {
    public final String viewerId;
    /** The id of the video; the list's item, live video and share target are all this video. */
    public final String storyId;
    public final String liveVideoId;
    public final String videoId;
    public final String targetId;
    public final ViewerState state;
    public final boolean isLive;
    public final int drawerOffset;
    public final Object dataRef;
    public final ArrayNode feedback;
    public final String feedbackId;
    public final GSTModelShape1S0000000 livingRoomModel;
    /** The living room's video model. */
    public final GSTModelShape1S0000000 videoModel;
    public final FeedProps story;
    /** The comment composer's configuration for this item; null until one is given. */
    public ComposerConfiguration composerConfig;
    public final String name;
    public final String displayName;
    public final boolean isVerified;
    public final boolean isLiveVideo;
    public final boolean isLiveStarted;
    public final boolean isEnded;
    public final boolean hasCommentsEnabled;
    public final boolean isPinned;
    public final boolean hasReplay;
    public final boolean isFinal;
    public final ImmutableList experiments;
    public final ImmutableList commentExperiments;
    public final boolean isCompact;
    public final String broadcasterId;
    public final boolean isHost;
    public final CommenterInfo viewer;
    public final GSTModel premiereInfo;
    public final boolean quickCommentsHidden;
    public final boolean useAlternateText;
    public final String source;
    public final GSTModelShape1S0000000 linkedItem;
    public final boolean isEnabled;
    public final String shareUrl;
    /** How the events list shows beside the video; null until the list's features are known. */
    public final EventsListFeatures features;
    /** The video is an ad: its list shows only where every item is shown. */
    public final boolean sponsored;
    /** The viewer hid the list. */
    public final boolean hidden;

    public EventsListItem(EventsListItemBuilder builder) {
        this.viewerId = builder.viewerId;
        this.storyId = builder.storyId;
        this.liveVideoId = builder.storyId;
        this.videoId = builder.storyId;
        this.targetId = builder.storyId;
        this.state = builder.state;
        this.isLive = builder.isLive;
        this.drawerOffset = builder.drawerOffset;
        this.dataRef = builder.dataRef;
        this.feedback = builder.feedback;
        this.feedbackId = builder.feedbackId;
        this.livingRoomModel = builder.livingRoomModel;
        this.videoModel = builder.livingRoomModel;
        this.story = builder.story;
        this.name = builder.name;
        this.displayName = builder.displayName;
        this.isVerified = builder.isVerified;
        this.isLiveVideo = builder.isLiveVideo;
        this.isLiveStarted = builder.isLiveStarted;
        this.isEnded = builder.isEnded;
        this.hasCommentsEnabled = builder.hasCommentsEnabled;
        this.isPinned = builder.isPinnedVisible;
        this.hasReplay = builder.hasReplay;
        this.isFinal = builder.isFinal;
        this.experiments = builder.experiments;
        this.commentExperiments = builder.experiments;
        this.isCompact = builder.isCompact;
        this.broadcasterId = builder.broadcasterId;
        this.isHost = builder.isHost;
        this.viewer = builder.viewer;
        this.premiereInfo = builder.premiereInfo;
        this.quickCommentsHidden = builder.quickCommentsHidden;
        this.useAlternateText = builder.useAlternateText;
        this.source = builder.source;
        this.linkedItem = builder.linkedItem;
        this.isEnabled = builder.isEnabled;
        this.shareUrl = builder.shareUrl;
        this.features = builder.features;
        this.sponsored = builder.sponsored;
        this.hidden = builder.hidden;
    }

    /** An item made before its video is known only holds the list's place. */
    public final boolean isPlaceholder() {
        return this.storyId == null;
    }

    public final String getItemId() {
        return this.storyId;
    }

    /** Live controls belong to a live video that has not ended. */
    public final boolean hasLiveControls() {
        return this.isLiveVideo && !this.isEnded;
    }

    /** Whether comments pinned on the video can be tapped: only while it takes comments. */
    public final boolean isInteractive() {
        return this.hasCommentsEnabled && !this.isEnded;
    }

    public final String getVideoId() {
        return this.videoId;
    }

    /** The feedback of the item's story, or null when it has no story. */
    public final GraphQLFeedback getFeedback() {
        return this.story == null || !(this.story.value instanceof GraphQLStory) ? null : ((GraphQLStory) this.story.value).getFeedback();
    }
}
