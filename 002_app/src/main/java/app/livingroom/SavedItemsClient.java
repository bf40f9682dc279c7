/*
 * Builds save, unsave and collection mutations by operation name, sets their string arguments,
 * runs them through the GraphQL client and routes each outcome to a SaveResultListener. save wraps
 * the listener in its own callback that calls onSuccess or onFailure, while unsave and both
 * collection calls pass it to DoneFutureCallback. saveSilently goes through save with the same
 * arguments. buildSavedModel makes a Node model locally and sends no request.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModel;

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
        // The client is looked up from the locator once and shared by every call on this instance.
        this.graphQLClient = GraphServiceClient.get(serviceLocator);
    }

    public final void save(String url, String surface, String mechanism, SaveResultListener listener) {
        GraphQLQuery2 mutation = new GraphQLQuery2(null, "LinkSaveMutation", "LinkSaveMutation");
        mutation.putStringArgument("url", url);
        mutation.putStringArgument("surface", surface);
        mutation.putStringArgument("mechanism", mechanism);
        // The response object is never read here; the listener learns only success or the
        // failure's Throwable.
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

    /** Takes a saved link out of the viewer's saved items again. */
    public final void unsave(String url, String surface, String mechanism, SaveResultListener listener) {
        GraphQLQuery2 mutation = new GraphQLQuery2(null, "LinkUnsaveMutation", "LinkUnsaveMutation");
        mutation.putStringArgument("url", url);
        mutation.putStringArgument("surface", surface);
        mutation.putStringArgument("mechanism", mechanism);
        FutureCallbacks.addCallback(this.graphQLClient.execute(GraphQLRequest.fromQuery(mutation)), new DoneFutureCallback(listener));
    }

    public final void saveSilently(String url, String surface, String mechanism, SaveResultListener listener) {
        save(url, surface, mechanism, listener);
    }

    /** The model the save mutation answers with: the item's id and whether the viewer has it saved. */
    public static GSTModel buildSavedModel(String itemId, boolean saved) {
        // The hash of "Node" keys both the builder and getResult, so the two must stay the same.
        GSMBuilderShape0S0000000 builder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.getFactory().newTreeBuilder("Node", GSMBuilderShape0S0000000.class, "Node".hashCode());
        builder.setString("id", itemId);
        // false gives NOT_SAVED; the model carries only these two fields.
        builder.setString("viewer_saved_state", saved ? "SAVED" : "NOT_SAVED");
        return (GSTModel) builder.getResult(GSTModel.class, "Node".hashCode());
    }

    /** Saves the item to the viewer's collection of that title, made when there is none. */
    public final void saveToCollection(String collectionTitle, String surface, String mechanism, SaveResultListener listener) {
        sendCollectionMutation("CollectionSaveMutation", collectionTitle, surface, mechanism, listener);
    }

    public final void removeFromCollection(String collectionTitle, String surface, String mechanism, SaveResultListener listener) {
        sendCollectionMutation("CollectionRemoveMutation", collectionTitle, surface, mechanism, listener);
    }

    /**
     * Shared body of saveToCollection and removeFromCollection, which differ only in queryName.
     * The title goes in as collection_name; unlike save and unsave, which pass surface and
     * mechanism unchanged, here they are first mapped by SaveSurfaceNames and
     * SaveSurfaceConverter.
     */
    private void sendCollectionMutation(String queryName, String collectionTitle, String surface, String mechanism, SaveResultListener listener) {
        GraphQLQuery2 mutation = new GraphQLQuery2(null, queryName, queryName);
        mutation.putStringArgument("collection_name", collectionTitle);
        mutation.putStringArgument("surface", SaveSurfaceNames.toSurfaceEnumName(surface));
        mutation.putStringArgument("mechanism", SaveSurfaceConverter.normalizeSaveSurface(mechanism));
        FutureCallbacks.addCallback(this.graphQLClient.execute(GraphQLRequest.fromQuery(mutation)), new DoneFutureCallback(listener));
    }
}
