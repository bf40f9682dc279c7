/*
 * Gathers the parts of a pending story's persistent data. The post params and attempt info are
 * fixed at construction. The story, optimistic data, mutation result, publish state and publish
 * step are public fields that stay null until set. Nothing here builds the data object; it only
 * holds the parts.
 */
package app.livingroom;

import com.facebook.composer.publish.api.model.PostParamsWrapper;
import com.facebook.composer.publish.api.model.StoryOptimisticData;
import com.facebook.composer.publish.common.CreateMutationResult;
import com.facebook.composer.publish.common.PublishAttemptInfo;
import com.facebook.graphql.model.GraphQLStory;

public final class PendingStoryPersistentDataBuilder {
    public final PostParamsWrapper postParamsWrapper;
    public final PublishAttemptInfo publishAttemptInfo;
    public GraphQLStory story;
    public StoryOptimisticData optimisticData;
    public CreateMutationResult mutationResult;
    public String publishState;
    public PendingStoryPublishStep publishStep;

    public PendingStoryPersistentDataBuilder(PostParamsWrapper postParamsWrapper, PublishAttemptInfo publishAttemptInfo) {
        this.postParamsWrapper = postParamsWrapper;
        this.publishAttemptInfo = publishAttemptInfo;
    }
}
