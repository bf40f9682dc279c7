/*
 * Holds a story and a model shape for a list node and returns each through final getters, so
 * subclasses share this storage.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public class BaseReactionNode implements ReactionNode {
    private final GSTModelShape1S0000000 model;
    /**
     * Public and non-final, unlike the model, so other code can replace the story after
     * construction.
     */
    public GraphQLStory story;

    public BaseReactionNode(GraphQLStory graphQLStory, GSTModelShape1S0000000 gSTModelShape1S0000000) {
        this.story = graphQLStory;
        this.model = gSTModelShape1S0000000;
    }

    @Override
    public final GraphQLStory getStory() {
        return this.story;
    }

    @Override
    public final GSTModelShape1S0000000 getModelShape() {
        return this.model;
    }
}
