package app.livingroom;

import com.facebook.ipc.stories.model.StoryBucket;

/**
 * A story bucket that holds an ad; NonAdBucketPredicate filters these out.
 */
public abstract class AdStoryBucket extends StoryBucket {}
