package app.livingroom;

import com.facebook.graphql.model.GraphQLPlace;
import com.facebook.graphql.model.GraphQLStory;

/** Where a story was posted from, as its header tells it. */
public final class StoryPlaceHelper {
    private StoryPlaceHelper() {
    }

    /** Whether the story's place is a page, whose name the header shows in place of the place's. */
    public static boolean hasPageLocation(GraphQLStory story) {
        GraphQLPlace place = story == null ? null : story.getPlace();
        return place != null && place.getPage() != null;
    }
}
