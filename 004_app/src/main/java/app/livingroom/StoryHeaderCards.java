package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryHeader;

/** The cards of a story's header: the header model whose card list (at CARDS) the header reads. */
public final class StoryHeaderCards {
    /** The key of the header's card list. */
    public static final int CARDS = 1;

    public final GraphQLStoryHeader cardModel;

    private StoryHeaderCards(GraphQLStoryHeader cardModel) {
        this.cardModel = cardModel;
    }

    public static StoryHeaderCards of(GraphQLStory story) {
        return new StoryHeaderCards(story.getStoryHeader());
    }
}
