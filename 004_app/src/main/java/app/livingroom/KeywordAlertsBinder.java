package app.livingroom;

import com.facebook.graphservice.factory.GraphQLServiceFactory;

/** What a keyword alerts save needs: the builder of its optimistic group model and the GraphQL client. */
public final class KeywordAlertsBinder {
    public final GraphQLServiceFactory treeFactory;
    public final GraphServiceClient graphServiceClient;

    public KeywordAlertsBinder(GraphQLServiceFactory treeFactory, GraphServiceClient graphServiceClient) {
        this.treeFactory = treeFactory;
        this.graphServiceClient = graphServiceClient;
    }
}
