/*
 * Runs the fundraiser selection query through the GraphQL client and hands the answer to the
 * dialog's bindFundraisers. The callback's executor is mainHandler::post, so both outcomes reach
 * the dialog on the main looper. Exactly one of them runs for each load call.
 */
package app.livingroom;

import android.os.Handler;

import com.facebook.facecast.donation.FacecastDonationFundraiserSelectionDialog;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

/**
 * Fetches the fundraisers a broadcaster may raise money for and binds them into the selection
 * dialog on the main thread; a failed fetch binds none.
 */
public final class FundraiserLoader {
    private final GraphServiceClient graphClient;
    private final Handler mainHandler = MainHandlerModule.provideMainHandler();

    public FundraiserLoader(InjectorLike injector) {
        this.graphClient = GraphServiceClient.get(injector);
    }

    public final void load(final FacecastDonationFundraiserSelectionDialog dialog) {
        Futures.addCallback(this.graphClient.execute(new GraphQLRequest("FacecastDonationFundraiserSelectionQuery")), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                // A null result, or a state that is not the model, binds null just as a failure
                // does, so the dialog gets no list in all three cases.
                Object value = result == null ? null : ((GraphQLResult) result).mState;
                dialog.bindFundraisers(value instanceof GSTModelShape1S0000000 ? (GSTModelShape1S0000000) value : null);
            }

            @Override
            public void onFailure(Throwable throwable) {
                dialog.bindFundraisers(null);
            }
        }, this.mainHandler::post);
    }
}
