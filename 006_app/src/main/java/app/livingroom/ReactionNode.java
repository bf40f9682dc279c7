/*
 * Gives each list node a story, which may be null, and a model shape.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public interface ReactionNode {
    GraphQLStory getStory();

    GSTModelShape1S0000000 getModelShape();
}
