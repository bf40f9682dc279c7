package app.livingroom;

import com.facebook.graphql.model.GraphQLTextWithEntities;

/** The text of a story's header line, its entities made into links. */
public final class HeaderTextFactory {
    private HeaderTextFactory() {
    }

    public static CharSequence build(GraphQLTextWithEntities text, StoryTextBuilder linkifier, FeedProps props) {
        if (text == null) {
            return null;
        }
        return StoryTextBuilder.buildSpannable(linkifier, null, EntityTextUtil.toEntityJson(text), false, null, 0, false, false);
    }
}
