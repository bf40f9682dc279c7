package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

/**
 * Builds the tracking codes logged with a feed event: the tracking tag of every story on the way
 * from the given unit up to the root of its feed props, innermost first.
 */
public final class ArrayNodeFactory {
    private ArrayNodeFactory() {
    }

    private static void addTag(ArrayNode codes, Object value) {
        if (value instanceof GraphQLStory) {
            String tag = ((GraphQLStory) value).getTrackingTag();
            if (tag != null && !tag.isEmpty()) {
                codes.add(tag);
            }
        }
    }

    public static ArrayNode create(FeedProps props) {
        ArrayNode codes = new ArrayNode(JsonNodeFactory.instance);
        for (FeedProps p = props; p != null; p = p.parent) {
            addTag(codes, p.value);
        }
        return codes;
    }

    public static ArrayNode create(StoryAttachmentHolder holder) {
        ArrayNode codes = new ArrayNode(JsonNodeFactory.instance);
        for (FeedProps h = holder; h != null; h = h.parent) {
            addTag(codes, h.value);
        }
        return codes;
    }

    public static ArrayNode toArrayNode(StoryAttachmentHolder holder) {
        return create(holder);
    }

    public static ArrayNode buildArrayNode(FeedProps props) {
        return create(props);
    }
}
