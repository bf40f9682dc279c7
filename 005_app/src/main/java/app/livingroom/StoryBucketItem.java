package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.ipc.stories.model.StoryBucket;

/** A bucket holding one feed story, as the stories feed shows a plain story. */
public final class StoryBucketItem extends StoryBucket {
    public static final int BUCKET_TYPE = 19;

    public final GraphQLStory story;

    public StoryBucketItem(GraphQLStory story) {
        this.story = story;
    }

    @Override
    public final int getBucketType() {
        return BUCKET_TYPE;
    }

    @Override
    public final String getId() {
        return this.story.getId();
    }
}
