package app.livingroom;

/** Sends the fun fact prompt mutations through the app's GraphQL client. */
public final class FunFactPromptGraphQLClient {
    public final GraphServiceClient graphServiceClient;

    public FunFactPromptGraphQLClient(GraphServiceClient graphServiceClient) {
        this.graphServiceClient = graphServiceClient;
    }
}
