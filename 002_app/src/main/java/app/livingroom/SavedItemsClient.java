package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Saves links to the viewer's saved items on the server. A save reports its outcome to the
 * listener; a silent save shows nothing of its own either way.
 */
public final class SavedItemsClient {
    public final GraphServiceClient graphQLClient;
    public final InjectorLike serviceLocator;

    public SavedItemsClient(InjectorLike serviceLocator) {
        this.serviceLocator = serviceLocator;
        this.graphQLClient = GraphServiceClient.get(serviceLocator);
    }

    public final void save(String url, String surface, String mechanism, SaveResultListener listener) {
        GraphQLQuery2 mutation = new GraphQLQuery2(null, "LinkSaveMutation", "LinkSaveMutation");
        mutation.putStringArgument("url", url);
        mutation.putStringArgument("surface", surface);
        mutation.putStringArgument("mechanism", mechanism);
        FutureCallbacks.addCallback(this.graphQLClient.execute(GraphQLRequest.fromQuery(mutation)), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                listener.onSuccess();
            }

            @Override
            public void onFailure(Throwable throwable) {
                listener.onFailure(throwable);
            }
        });
    }

    public final void saveSilently(String url, String surface, String mechanism, SaveResultListener listener) {
        save(url, surface, mechanism, listener);
    }
}
