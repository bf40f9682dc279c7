/*
 * Wraps a pills model as a feed item that has no story: getStory returns null, isLive is false,
 * getLabel returns the subtitle and the item type is TOPIC_PILL. toJsonArray and getUnitDetails
 * throw UnsupportedOperationException, so callers must not use them for this item.
 */
package com.facebook.video.watch.model.wrappers;

import app.livingroom.PillsModel;
import app.livingroom.UnitDetails;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.video.videohome.model.VideoHomeItem;
import com.facebook.video.videohome.model.wrappers.BaseVideoHomeItem;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class WatchFeedPillsUnitItem extends BaseVideoHomeItem implements VideoHomeItem {
    public final PillsModel pillsModel;
    private final String pillsSubtitle;
    private final String pillsTag;
    /**
     * Left non-final, unlike the other fields, so the position can change after construction;
     * withStory copies whatever value it holds at that moment.
     */
    public int pillsPosition;

    private WatchFeedPillsUnitItem(PillsModel model, String tag, String subtitle, int position) {
        this.pillsModel = model;
        this.pillsTag = tag;
        this.pillsSubtitle = subtitle;
        this.pillsPosition = position;
    }

    @Override
    public final GraphQLStory getStory() {
        return null;
    }

    public final ArrayNode toJsonArray() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String getTypeName() {
        return "VideoHomePillsUnit";
    }

    @Override
    public final String getLabel() {
        return this.pillsSubtitle;
    }

    @Override
    public final UnitDetails getUnitDetails() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isLive() {
        return false;
    }

    @Override
    public final VideoHomeItem withStory(GraphQLStory story) {
        // Builds a new item from this item's own four fields; the story argument is not kept, so
        // getStory on the copy still returns null.
        return new WatchFeedPillsUnitItem(this.pillsModel, this.pillsTag, this.pillsSubtitle, this.pillsPosition);
    }

    /** Logged as a topic pill row. */
    @Override
    public final app.livingroom.VideoHomeItemType getItemType() {
        return app.livingroom.VideoHomeItemType.TOPIC_PILL;
    }
}
