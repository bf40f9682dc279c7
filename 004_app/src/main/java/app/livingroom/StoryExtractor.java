package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModel;

/** Reads the story a card entry holds. */
public final class StoryExtractor {
    // The entry's story has no key in any query of the app, so it stands under one of its own.
    private static final int STORY_KEY = "story".hashCode();

    private StoryExtractor() {
    }

    public static GraphQLStory extractStory(GSTModel entry) {
        return entry == null ? null : entry.getStory(STORY_KEY);
    }
}
