/*
 * Completes the primary performance marker for a query and either reports one integer from the
 * result to a listener or reports a failure.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ModelResultCallback
implements ResultCallback {
    public final MarkerHolder controller;
    public final ResultListener7 listener;

    public ModelResultCallback(MarkerHolder controller, ResultListener7 listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // The listener is called without a null check here, so it must be non-null.
        this.controller.markerLogger.endPrimaryMarker(false);
        this.listener.onFailure(throwable);
    }

    @Override
    public final void onSuccess(Object object) {
        object = (GSTModelShape1S0000000)object;
        // Success needs both the result and the nested tree model. If either is null, onFailure
        // ends the marker as failed and passes the exception on.
        if (object != null && (object = (GSTModelShape1S0000000)(Object)((GraphQLModel)object).getTreeModel(-1939513466, GSTModelShape1S0000000.class, -1842448298)) != null) {
            this.controller.markerLogger.endPrimaryMarker(true);
            this.listener.onProgress(((GSTModelShape1S0000000)object).getIntValue(33));
        } else {
            this.onFailure(new Exception("Null result from the QL."));
        }
    }
}
