/*
 * Turns the fetch-collection query result into a collection id plus the item id the request was
 * made for, and delivers both to a LinkResultListener. It reads child field 1376 of the response
 * model and then field 231 of that child as the id. The save event logger is flushed only once an
 * id has been found, unlike the add handlers, which flush on every success.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FetchCollectionResponseHandler implements ResultCallback {
    public final LinkResultListener callback;
    public final CollectionSaveService collectionSaveService;
    public final String itemId;

    public FetchCollectionResponseHandler(CollectionSaveService collectionSaveService, LinkResultListener callback, String itemId) {
        this.collectionSaveService = collectionSaveService;
        this.callback = callback;
        this.itemId = itemId;
    }

    @Override // app.livingroom.ResultCallback
    public final void onSuccess(Object result) {
        GraphQLResult graphqlResult = (GraphQLResult) result;
        if (graphqlResult != null) {
            Object model = ((ResultBase) (Object) graphqlResult).value;
            if (model != null) {
                GSTModelShape1S0000000 collectionsModel = ((GSTModelShape1S0000000) model).A8R(1376);
                if (collectionsModel != null) {
                    String collectionId = collectionsModel.A8i(231);
                    // The flush runs before the callback check, so the logger is flushed even when
                    // there is no listener.
                    if (collectionId != null) {
                        ((SaveEventLogger) ServiceLocator.get(1, 24939, this.collectionSaveService.saveHelper)).flush();
                        if (this.callback != null) {
                            this.callback.onResult(collectionId, this.itemId);
                            return;
                        }
                        return;
                    }
                }
            }
        }
        // Any missing level produces onFailure(null) with no error report;
        // SaveToCollectionCallback treats that null as a generic error.
        if (this.callback != null) {
            this.callback.onFailure(null);
        }
    }

    @Override // app.livingroom.ResultCallback
    public final void onFailure(Throwable error) {
        // Request errors are passed on without flushing the logger.
        if (this.callback != null) {
            this.callback.onFailure(error);
        }
    }
}
