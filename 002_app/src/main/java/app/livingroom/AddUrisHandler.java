/*
 * Handles the result of the add-URIs mutation. It calls flush on the save event logger first, then
 * walks two levels of child models and reads field 231 of the inner one as the collection id. That
 * id goes to the StringResultCallback. If the result, its value, either child or the id is null,
 * ContentCollectionAddURIsMutation is reported with "Null collection id" and the callback gets a
 * generic failure. Request errors are forwarded untouched.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class AddUrisHandler implements ResultCallback {
    public final StringResultCallback callback;
    public final CollectionSaveService collectionSaveService;

    public AddUrisHandler(CollectionSaveService collectionSaveService, StringResultCallback callback) {
        this.collectionSaveService = collectionSaveService;
        this.callback = callback;
    }

    @Override // app.livingroom.ResultCallback
    public final void onSuccess(Object result) {
        GraphQLResult graphqlResult = (GraphQLResult) result;
        ((SaveEventLogger) ServiceLocator.get(1, 24939, this.collectionSaveService.saveHelper)).flush();
        // A missing callback ends the work here; the flush above still happened.
        if (this.callback != null) {
            if (graphqlResult != null) {
                Object model = ((ResultBase) (Object) graphqlResult).value;
                if (model != null) {
                    // Fails with ClassCastException if the value is not a GSTModelShape1S0000000.
                    GSTModelShape1S0000000 rootModel = (GSTModelShape1S0000000) model;
                    Class<GSTModelShape1S0000000> modelClass = GSTModelShape1S0000000.class;
                    GSTModelShape1S0000000 collection = (GSTModelShape1S0000000) (Object) ((GraphQLModel) (Object) rootModel)
                            .getChildModel(-238140128, modelClass, -521748591);
                    if (collection != null) {
                        GSTModelShape1S0000000 internalModel = (GSTModelShape1S0000000) (Object) ((GraphQLModel) (Object) collection)
                                .getChildModel(-1869907420, modelClass, 851143167);
                        if (internalModel != null) {
                            // Field 231 of the inner model is the id that onResult hands to the
                            // caller.
                            String collectionId = internalModel.A8i(231);
                            if (collectionId != null) {
                                this.callback.onResult(collectionId);
                                return;
                            }
                        }
                    }
                }
            }
            ((ErrorReporter) ServiceLocator.get(2, 16967, this.collectionSaveService.saveHelper)).report("ContentCollectionAddURIsMutation", "Null collection id");
            // Every null on the path ends here with the same generic message, after the report
            // above.
            this.callback.onFailure(new Throwable("Invalid response from GraphQL"));
        }
    }

    @Override // app.livingroom.ResultCallback
    public final void onFailure(Throwable error) {
        if (this.callback != null) {
            // A request error is handed over unchanged, with no flush or report.
            this.callback.onFailure(error);
        }
    }
}
