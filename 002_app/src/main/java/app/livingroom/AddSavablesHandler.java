/*
 * Handles the result of the add-savables mutation, whose collection id sits two levels deep in the
 * response. On success it calls flush on the save event logger. It then takes an outer child of
 * the response model, takes an inner child of that, and reads field 231 of the inner child as the
 * id. A null at any of the five steps (result, value, outer child, inner child, id) leads to an
 * ErrorReporter entry naming ContentCollectionAddSavablesMutation and a generic failure on the
 * callback. Execution errors bypass all of this and are forwarded unchanged.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class AddSavablesHandler implements ResultCallback {
    public final StringResultCallback callback;
    public final CollectionSaveService collectionSaveService;

    public AddSavablesHandler(CollectionSaveService collectionSaveService, StringResultCallback callback) {
        this.collectionSaveService = collectionSaveService;
        this.callback = callback;
    }

    @Override // app.livingroom.ResultCallback
    public final void onSuccess(Object result) {
        GraphQLResult graphqlResult = (GraphQLResult) result;
        ((SaveEventLogger) ServiceLocator.get(1, 24939, this.collectionSaveService.saveHelper)).flush();
        // Without a callback, the method stops here after the flush, so nothing is reported.
        if (this.callback != null) {
            if (graphqlResult != null) {
                Object model = ((ResultBase) (Object) graphqlResult).value;
                if (model != null) {
                    // The cast assumes the result value is a GSTModelShape1S0000000; any other
                    // type throws ClassCastException.
                    GSTModelShape1S0000000 rootModel = (GSTModelShape1S0000000) model;
                    Class<GSTModelShape1S0000000> modelClass = GSTModelShape1S0000000.class;
                    GSTModelShape1S0000000 collectionModel = (GSTModelShape1S0000000) (Object) ((GraphQLModel) (Object) rootModel)
                            .getChildModel(-348523638, modelClass, -887715641);
                    if (collectionModel != null) {
                        // The inner child uses the same first key as the single-level add handlers
                        // but a different last argument. For example, a response with the outer
                        // child but no inner child falls through to the report below.
                        GSTModelShape1S0000000 addToCollectionModel = (GSTModelShape1S0000000) (Object) ((GraphQLModel) (Object) collectionModel)
                                .getChildModel(-1869907420, modelClass, -172728146);
                        if (addToCollectionModel != null) {
                            String collectionId = addToCollectionModel.A8i(231);
                            if (collectionId != null) {
                                this.callback.onResult(collectionId);
                                return;
                            }
                        }
                    }
                }
            }
            ((ErrorReporter) ServiceLocator.get(2, 16967, this.collectionSaveService.saveHelper)).report("ContentCollectionAddSavablesMutation", "Null collection id");
            // The report above and this failure happen together, so each incomplete response is
            // both logged and surfaced once.
            this.callback.onFailure(new Throwable("Invalid response from GraphQL"));
        }
    }

    @Override // app.livingroom.ResultCallback
    public final void onFailure(Throwable error) {
        if (this.callback != null) {
            // Execution errors are delivered as they are, without a flush or a report.
            this.callback.onFailure(error);
        }
    }
}
