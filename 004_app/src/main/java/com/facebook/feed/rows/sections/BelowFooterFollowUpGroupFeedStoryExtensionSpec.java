/*
 * Builds a StoryViewModel from feed props, resolving one FeedUnit for the story and one for its
 * shared story; each stays null when that story is absent.
 */
package com.facebook.feed.rows.sections;

import app.livingroom.FeedItemUtils;
import app.livingroom.FeedProps;
import app.livingroom.FeedUnitHelper2;
import app.livingroom.StoryViewModel;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.BaseModelWithTree;

public final class BelowFooterFollowUpGroupFeedStoryExtensionSpec {


    public static StoryViewModel create(final FeedProps feedProps) {
        return new StoryViewModel(feedProps, feedProps.story != null ? getFeedUnit((GraphQLStory) feedProps.story) : null, (FeedItemUtils.getSharedStory(feedProps) != null) ? getFeedUnit(FeedItemUtils.getSharedStory(feedProps)) : null);
    }

    /**
     * Uses the FeedUnit from FeedUnitHelper2 when it is non-null. Otherwise it falls back to the
     * object read from the story's model tree, and returns null when both are missing.
     */
    private static FeedUnit getFeedUnit(final GraphQLStory graphQLStory) {
        FeedUnit feedUnit2;
        if (FeedUnitHelper2.forStory(graphQLStory).feedUnit != null) {
            feedUnit2 = FeedUnitHelper2.forStory(graphQLStory).feedUnit;
        }
        else {
            final FeedUnit feedUnit = (FeedUnit) ((BaseModelWithTree)graphQLStory).getObject(1039762417, 105);
            feedUnit2 = null;
            if (feedUnit != null) {
                return feedUnit;
            }
        }
        return feedUnit2;
    }
}
