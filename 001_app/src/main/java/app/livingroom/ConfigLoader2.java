package app.livingroom;

public final class ConfigLoader2 {
    public final InjectorContext injector;

    public ConfigLoader2(InjectorContext injector) {
        this.injector = injector;
    }

    /** Asks the server to seal the live video's stream: it takes no more data and can end. */
    public final void sendSeal(String videoId) {
        GraphQLQuery2 mutation = new GraphQLQuery2(null, "LiveVideoSealMutation", "LiveVideoSealMutation");
        mutation.putStringArgument("video_id", videoId);
        GraphServiceClient.get(this.injector).execute(GraphQLRequest.fromQuery(mutation));
    }
}
