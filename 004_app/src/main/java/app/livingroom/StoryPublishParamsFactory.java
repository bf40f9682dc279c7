/*
 * isEligible accepts a story that has no entity and has a non-null id. createParams copies the
 * session id, the source story id, the destination and the message onto a new builder, then sets
 * share display mode.
 */
package app.livingroom;

import com.facebook.composer.publish.api.model.FeedDestinationParams;
import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.google.common.collect.ImmutableList;

/** The params that reshare a story that shares no entity of its own: the story itself, by its id. */
public final class StoryPublishParamsFactory {
    private StoryPublishParamsFactory() {
    }

    /**
     * A null story throws here instead of returning false.
     */
    public static boolean isEligible(GraphQLStory story) {
        return story.getEntity() == null && story.getId() != null;
    }

    public static PublishPostParams createParams(String composerSessionId, String storyId, FeedDestinationParams destination, GraphQLTextWithEntities message, ImmutableList taggedIds) {
        PublishPostParamsBuilder builder = PublishPostParams.newBuilder();
        builder.setComposerSessionId(composerSessionId);
        // The story id is stored as the source post, so the new post reshares that story.
        builder.sharedFromPostId = storyId;
        builder.destinationParams = destination;
        builder.text = message;
        // Null tagged ids leave the builder's own default in place instead of writing null.
        if (taggedIds != null) {
            builder.taggedIds = taggedIds;
        }
        builder.setDisplayMode(ComposerDisplayMode.SHARE);
        return builder.build();
    }
}
