/*
 * Mutable holder for a story, a model shape and a dirty flag. The constructor leaves both
 * references null and dirty false.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ReactionNodeData {
    public GraphQLStory story;
    public GSTModelShape1S0000000 model;
    public boolean dirty;

    public ReactionNodeData() {
        story = null;
        this.model = null;
    }
}
