/*
 * Same flow as the model callback, but for the secondary marker; it reads the value off a query
 * result and tolerates a null listener.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class QlResultCallback
implements ResultCallback {
    public final MarkerHolder controller;
    public final ResultListener7 listener;

    public QlResultCallback(MarkerHolder controller, ResultListener7 listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.controller.markerLogger.endSecondaryMarker(false);
        // The marker is ended even when there is no listener to notify.
        if (this.listener != null) {
            this.listener.onFailure(throwable);
        }
    }

    @Override
    public final void onSuccess(Object object) {
        GraphQLResult graphQLResult = (GraphQLResult)object;
        // Success needs both the result and its value. The secondary marker then ends as
        // successful before the listener, if any, gets the integer; any null goes to onFailure.
        if (graphQLResult != null) {
            Object value = ((ReactionDataResult)(Object)graphQLResult).value;
            if (value != null) {
                this.controller.markerLogger.endSecondaryMarker(true);
                ResultListener7 resultListener = this.listener;
                if (resultListener != null) {
                    resultListener.onProgress(((GSTModelShape1S0000000)value).getIntValue(33));
                }
                return;
            }
        }
        this.onFailure(new Exception("Null result from the QL."));
    }
}
