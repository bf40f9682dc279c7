package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextFormatMetadata;

/**
 * The text style of a story posted with a text format (service 9404). The format's size code,
 * alignment and weight are under keys of their own; a story without a format has no style.
 */
public final class TextStyleResolver {
    public static TextStyleResolver getInstance(InjectorLike injector) {
        return new TextStyleResolver();
    }

    /** The style of the story's text in the viewer mode; null when the story has no text format. */
    public final StoryTextStyle resolveStyle(GraphQLStory story, FeedProps storyProps, StoryViewerMode mode) {
        GraphQLTextFormatMetadata metadata = story == null ? null : story.getTextFormatMetadata();
        if (metadata == null) {
            return null;
        }
        return new StoryTextStyle(metadata.getInt("font_size_code".hashCode(), 0), metadata.getInt("text_align".hashCode(), 0), metadata.getString2("font_weight".hashCode(), 0));
    }
}
