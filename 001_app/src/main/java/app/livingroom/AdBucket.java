package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.ipc.stories.model.StoryBucket;
import com.google.common.collect.ImmutableList;

/**
 * A sponsored story shown in the stories viewer as a bucket of its own, one story card per ad
 * attachment. Its id is the one the preview asked for or, without one, the story's.
 */
public final class AdBucket extends StoryBucket {
    /** The bucket type of ad buckets. */
    public static final int BUCKET_TYPE = 6;

    public final GraphQLStory story;
    public final ImmutableList adStories;
    public final String bucketId;

    public AdBucket(GraphQLStory story, ImmutableList adStories) {
        this(story, adStories, null);
    }

    public AdBucket(GraphQLStory story, ImmutableList adStories, String bucketId) {
        this.story = story;
        this.adStories = adStories;
        this.bucketId = bucketId;
    }

    @Override
    public final int getBucketType() {
        return BUCKET_TYPE;
    }

    @Override
    public final String getId() {
        return this.bucketId != null ? this.bucketId : this.story.getTreeModel().getStringValue(23);
    }

    @Override
    public final ImmutableList getStories() {
        return this.adStories;
    }

    @Override
    public final String getOwnerDisplayName() {
        return this.story.getActors().isEmpty() ? null : this.story.getActors().get(0).getDisplayName();
    }
}
