/*
 * When the offers query succeeds, checks whether list 504 of the result holds offers and posts the
 * empty-view switch to the main thread. Failures and null results change nothing.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class EmptyStateFutureCallback extends BaseProcessCallback {

    public final OffersViewHolder holder;

    public EmptyStateFutureCallback(OffersViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void handleFailure(Throwable t) { }

    @Override
    public final void handleSuccess(Object result) {
        if (result != null) {
            GraphQLResult graphql = (GraphQLResult) result;
            // Posting to the main looper keeps the view changes on the UI thread, whichever thread
            // delivers the result. The holder must be an EmptyViewHolder, or the cast throws.
            new Handler(Looper.getMainLooper()).post(
                new EmptyViewVisibilityRunnable(
                    (EmptyViewHolder) this.holder,
                    OffersHostState.hasOffers(
                        ((GSTModelShape1S0000000) graphql.value).A8g(504)
                    )
                )
            );
        }
    }

}
