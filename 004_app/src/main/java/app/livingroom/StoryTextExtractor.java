package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Reads the text a story's author wrote: its message's text, or null when it has no message.
 */
public final class StoryTextExtractor {
    private StoryTextExtractor() {
    }

    public static String extractText(GraphQLStory story) {
        return story == null || story.getMessage() == null ? null : story.getMessage().getText();
    }
}
