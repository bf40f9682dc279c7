package app.livingroom;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.fasterxml.jackson.databind.JsonNode;

/** The log item of a story row: the story, its tracking node, its unit and where it sits. */
public final class StoryLogItem extends VideoHomeLogItem {
    public final GraphQLStory story;
    /** The tracking codes of the story, which the duration event is built with. */
    public final JsonNode storyNode;
    public final String title;
    public final FeedUnit feedUnit;
    public final int index;
    public final int position;
    /** Whether the row belongs to a show that has episodes. */
    public final boolean isShow;
    public final String mediaValue;
    public final boolean gateEnabled;
    public final String edgeHeaderType;
    public final String trackingId;

    public StoryLogItem(PlayerOrigin playerOrigin, GraphQLStory story, JsonNode storyNode, String title, FeedUnit feedUnit, int index, int position, boolean isShow, String mediaValue, boolean gateEnabled, String edgeHeaderType, String trackingId, boolean hasRelatedContent) {
        super(playerOrigin, hasRelatedContent);
        this.story = story;
        this.storyNode = storyNode;
        this.title = title;
        this.feedUnit = feedUnit;
        this.index = index;
        this.position = position;
        this.isShow = isShow;
        this.mediaValue = mediaValue;
        this.gateEnabled = gateEnabled;
        this.edgeHeaderType = edgeHeaderType;
        this.trackingId = trackingId;
    }

    @Override
    public final void addLogFields(AnalyticsEvent2 analyticsEvent) {
        super.addLogFields(analyticsEvent);
        analyticsEvent.putStringParam("item_type", "story");
        putIfSet(analyticsEvent, "story_id", story == null ? null : story.getId());
        putIfSet(analyticsEvent, "title", title);
        analyticsEvent.putValue("index", index);
        analyticsEvent.putValue("position", position);
        analyticsEvent.putFlag("is_show", isShow);
        putIfSet(analyticsEvent, "media_value", mediaValue);
        // The edge header type and tracking id are written only while the gate is on.
        if (gateEnabled) {
            putIfSet(analyticsEvent, "edge_header_type", edgeHeaderType);
            putIfSet(analyticsEvent, "tracking_id", trackingId);
        }
    }
}
