/*
 * Handles the result of the add-notifications mutation for a StringResultCallback. Every success
 * calls flush on the save event logger first. It then reads field 231 of a single child of the
 * response model as the collection id. If the result, its value, the child or the id is null, the
 * mutation name is reported with "Null collection id" and the callback receives a generic failure.
 * A null callback still gets the flush, but no report and no delivery.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class AddNotificationsHandler implements ResultCallback {
    public final StringResultCallback callback;
    public final CollectionSaveService collectionSaveService;

    public AddNotificationsHandler(CollectionSaveService collectionSaveService, StringResultCallback callback) {
        this.collectionSaveService = collectionSaveService;
        this.callback = callback;
    }

    @Override // app.livingroom.ResultCallback
    public final void onSuccess(Object result) {
        GraphQLResult graphqlResult = (GraphQLResult) result;
        ((SaveEventLogger) ServiceLocator.get(1, 24939, this.collectionSaveService.saveHelper)).flush();
        // The null check comes after the flush, so the logger is flushed even when nobody listens.
        if (this.callback != null) {
            if (graphqlResult != null) {
                Object model = ((ResultBase) (Object) graphqlResult).value;
                if (model != null) {
                    GSTModelShape1S0000000 addToCollectionModel = (GSTModelShape1S0000000) (Object) ((GraphQLModel) (Object) (GSTModelShape1S0000000) model)
                            .getChildModel(-1869907420, GSTModelShape1S0000000.class, -2074720980);
                    if (addToCollectionModel != null) {
                        // Field 231 is read as the id the callback expects; the return below skips
                        // the failure path.
                        String collectionId = addToCollectionModel.A8i(231);
                        if (collectionId != null) {
                            this.callback.onResult(collectionId);
                            return;
                        }
                    }
                }
            }
            ((ErrorReporter) ServiceLocator.get(2, 16967, this.collectionSaveService.saveHelper)).report("ContentCollectionAddNotificationsMutation", "Null collection id");
            // Reached for every incomplete response, whichever of the four values was null.
            this.callback.onFailure(new Throwable("Invalid response from GraphQL"));
        }
    }

    @Override // app.livingroom.ResultCallback
    public final void onFailure(Throwable error) {
        // Errors from the request itself are forwarded unchanged and are not reported.
        if (this.callback != null) {
            this.callback.onFailure(error);
        }
    }
}
