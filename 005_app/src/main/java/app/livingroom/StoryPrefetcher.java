package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Asked to fetch ahead what a story's video needs, for the feed the story was seen in. */
public interface StoryPrefetcher {
    void prefetch(GraphQLStory story, String sourceId);
}
