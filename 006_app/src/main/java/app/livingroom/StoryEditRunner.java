package app.livingroom;

/** Sends the edits of a story to the server. */
public final class StoryEditRunner {
    public final GraphQLQueue graphQLQueue;

    public StoryEditRunner(GraphQLQueue graphQLQueue) {
        this.graphQLQueue = graphQLQueue;
    }

    public static StoryEditRunner getInstance(InjectorLike injector) {
        return new StoryEditRunner(new GraphQLQueue(GraphServiceClient.getInstance(injector)));
    }
}
