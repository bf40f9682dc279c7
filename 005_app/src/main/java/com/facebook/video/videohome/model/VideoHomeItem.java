package com.facebook.video.videohome.model;

import app.livingroom.UnitDetails;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;

/**
 * One row of the Watch feed: the story it shows, if any, its label, whether it is live, and the
 * unit it came in. Items are immutable; withStory gives a copy for an updated story.
 */
public interface VideoHomeItem extends FeedUnit {
    GraphQLStory getStory();

    String getLabel();

    boolean isLive();

    UnitDetails getUnitDetails();

    VideoHomeItem withStory(GraphQLStory story);
}
