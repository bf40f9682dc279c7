package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Tells co-hosted stories apart: stories posted by more than one actor together. */
public final class ShareableIdResolver {
    private ShareableIdResolver() {
    }

    public static boolean isCohost(GraphQLStory story) {
        return story != null && story.getActors() != null && story.getActors().size() > 1;
    }
}
