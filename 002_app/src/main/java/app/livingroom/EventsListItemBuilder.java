package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;

/**
 * The mutable form of an {@link EventsListItem}: filled for the live video that the comment list
 * shows, or copied from the current item to change a few fields, then frozen into a new item.
 */
public final class EventsListItemBuilder {
    public final String viewerId;
    /** The id of the video the list belongs to. */
    public String storyId;
    public ViewerState state;
    public boolean isLive;
    public int drawerOffset;
    /** The viewer info the item was made for. */
    public Object dataRef;
    public ArrayNode feedback;
    public String feedbackId;
    public GSTModelShape1S0000000 livingRoomModel;
    public FeedProps story;
    public String name;
    public String displayName;
    public boolean isVerified;
    public boolean isLiveVideo;
    public boolean isLiveStarted;
    public boolean isEnded;
    public boolean hasCommentsEnabled;
    public boolean isPinnedVisible;
    public boolean hasReplay;
    public boolean isFinal;
    public ImmutableList experiments;
    public boolean isCompact;
    public String broadcasterId;
    public boolean isHost;
    public CommenterInfo viewer;
    public GSTModel premiereInfo;
    public boolean quickCommentsHidden;
    public boolean useAlternateText;
    public String source;
    public GSTModelShape1S0000000 linkedItem;
    public boolean isEnabled;
    public String shareUrl;
    /** How the events list shows beside the video. */
    public EventsListFeatures features;
    public boolean sponsored;
    public boolean hidden;

    public EventsListItemBuilder(String viewerId) {
        this.viewerId = viewerId;
    }

    /** A builder holding every field of the item, to change some and build a new item. */
    public static EventsListItemBuilder from(EventsListItem item) {
        EventsListItemBuilder builder = new EventsListItemBuilder(item.viewerId);
        builder.storyId = item.storyId;
        builder.state = item.state;
        builder.isLive = item.isLive;
        builder.drawerOffset = item.drawerOffset;
        builder.dataRef = item.dataRef;
        builder.feedback = item.feedback;
        builder.feedbackId = item.feedbackId;
        builder.livingRoomModel = item.livingRoomModel;
        builder.story = item.story;
        builder.name = item.name;
        builder.displayName = item.displayName;
        builder.isVerified = item.isVerified;
        builder.isLiveVideo = item.isLiveVideo;
        builder.isLiveStarted = item.isLiveStarted;
        builder.isEnded = item.isEnded;
        builder.hasCommentsEnabled = item.hasCommentsEnabled;
        builder.isPinnedVisible = item.isPinned;
        builder.hasReplay = item.hasReplay;
        builder.isFinal = item.isFinal;
        builder.experiments = item.experiments;
        builder.isCompact = item.isCompact;
        builder.broadcasterId = item.broadcasterId;
        builder.isHost = item.isHost;
        builder.viewer = item.viewer;
        builder.premiereInfo = item.premiereInfo;
        builder.quickCommentsHidden = item.quickCommentsHidden;
        builder.useAlternateText = item.useAlternateText;
        builder.source = item.source;
        builder.linkedItem = item.linkedItem;
        builder.isEnabled = item.isEnabled;
        builder.shareUrl = item.shareUrl;
        builder.features = item.features;
        builder.sponsored = item.sponsored;
        builder.hidden = item.hidden;
        return builder;
    }
}
