package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Receives a receipt's fetched details and lays out its rows; a failed fetch leaves the receipt
 * as it is.
 */
public final class ReceiptDetailsCallback implements FutureCallback {
    public final ReceiptController controller;

    public ReceiptDetailsCallback(ReceiptController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSuccess(Object result) {
        Object details = result instanceof GraphQLResult ? ((GraphQLResult) result).value : result;
        if (details instanceof GSTModelShape1S0000000) {
            ReceiptController.populateRows(this.controller, (GSTModelShape1S0000000) details);
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        Logger2.warning("ReceiptController", "Fetching the receipt's details failed: ", error);
    }
}
