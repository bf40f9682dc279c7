package com.facebook.audience.snacks.model;

import app.livingroom.VotingConfig;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.ipc.stories.model.StoryCard;

/**
 * One card of an ad bucket: an attachment of the sponsored story, its position in the bucket, and
 * whether every card of the bucket is a 9:16 portrait. The card's id is the story's with the
 * position, so the cards of one story stay apart.
 */
public final class AdStory extends StoryCard {
    public final GraphQLStoryAttachment attachment;
    public final GraphQLStory story;
    public final VotingConfig config;
    public final int positionInBucket;
    public final boolean allPortraitCorrectDimension;

    public AdStory(GraphQLStoryAttachment attachment, GraphQLStory story, VotingConfig config, int positionInBucket, boolean allPortraitCorrectDimension) {
        this.attachment = attachment;
        this.story = story;
        this.config = config;
        this.positionInBucket = positionInBucket;
        this.allPortraitCorrectDimension = allPortraitCorrectDimension;
    }

    @Override
    public final String getId() {
        return this.story.getTreeModel().getStringValue(23) + ":" + this.positionInBucket;
    }

    @Override
    public final String getCacheId() {
        return getId();
    }

    @Override
    public final String getAuthorName() {
        return this.story.getActors().isEmpty() ? null : this.story.getActors().get(0).getDisplayName();
    }
}
