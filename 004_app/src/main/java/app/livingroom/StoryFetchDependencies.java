/*
 * Immutable bundle of an executor, a story, its presentation style, action context info and a
 * story fetcher. Each value is set once in the constructor and stored without any null check, so
 * every consumer receives the same five references.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

import java.util.concurrent.ExecutorService;

public final class StoryFetchDependencies {
    public final ExecutorService executor;
    public final GraphQLStory story;
    public final StoryPresentationStyle presentationStyle;
    public final ActionContextInfo actionContextInfo;
    public final StoryFetcher2 storyFetcher;

    public StoryFetchDependencies(ExecutorService executorService, GraphQLStory graphQLStory, StoryPresentationStyle storyPresentationStyle, ActionContextInfo actionContextInfo, StoryFetcher2 storyFetcher) {
        this.executor = executorService;
        this.story = graphQLStory;
        this.presentationStyle = storyPresentationStyle;
        this.actionContextInfo = actionContextInfo;
        this.storyFetcher = storyFetcher;
    }
}
