package app.livingroom;

import com.facebook.graphql.model.GraphQLPlace;
import com.facebook.graphql.model.GraphQLStory;

/** The model of a check-in story's place part: the place, and the story when there is one. */
public final class StoryPartModel {
    public final GraphQLPlace place;
    public final GraphQLStory story;
    public final boolean hasStory;

    public StoryPartModel(GraphQLPlace place, GraphQLStory story) {
        this.place = place;
        this.story = story;
        this.hasStory = story != null;
    }
}
