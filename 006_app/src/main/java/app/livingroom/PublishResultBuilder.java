/*
 * Mutable holder for the five fields of a publish result. Callers copy an existing result into it,
 * change one field, and build a new result from it.
 */
package app.livingroom;

import com.facebook.composer.publish.common.CreateMutationResult;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.collect.ImmutableList;

public final class PublishResultBuilder {
    public String storyFbTraceId;
    public GraphQLStory story;
    public String storyId;
    public String storyCardsFbTraceId;
    public ImmutableList storyCards;

    /**
     * Starts with an empty card list so a result built without cards does not hold null cards.
     */
    public PublishResultBuilder() {
        this.storyCards = EmptyListHolder.EMPTY;
    }

    /**
     * Copies every field of the given result, which must not be null.
     */
    public PublishResultBuilder(CreateMutationResult createMutationResult) {
        NullChecks.checkNotNull(createMutationResult);
        if (createMutationResult instanceof CreateMutationResult) {
            this.storyFbTraceId = createMutationResult.A02;
            this.story = createMutationResult.A00;
            this.storyId = createMutationResult.A03;
            this.storyCardsFbTraceId = createMutationResult.A04;
            this.storyCards = createMutationResult.A01;
            return;
        }
        this.storyFbTraceId = createMutationResult.A02;
        this.story = createMutationResult.A00;
        this.storyId = createMutationResult.A03;
        this.storyCardsFbTraceId = createMutationResult.A04;
        NullChecks.checkNotNullArgument(this.storyCards = createMutationResult.A01, "storyCards");
    }
}
