/*
 * Wraps a feed unit, keeping it as story when it is a GraphQLStory and leaving story null
 * otherwise. The unit is also cast to ModelKey, so it must implement that type.
 */
package app.livingroom;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

public final class FeedUnitStory {
    public GraphQLStory story;

    public FeedUnitStory(FeedUnit feedUnit) {
        ArrayNode featureNames = new ArrayNode(JsonNodeFactory.instance);
        if (feedUnit instanceof GraphQLStory) {
            this.story = (GraphQLStory) feedUnit;
            featureNames.add(this.story.getCacheIdFromTree());
        }
        ((ModelKey) feedUnit).getOrderKey();
    }
}
