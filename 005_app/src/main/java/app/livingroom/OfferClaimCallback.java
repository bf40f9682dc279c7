/*
 * Reports how the fetch started by OfferClaimClickListener ended, as a toast on the presenter's
 * context. On failure it shows a fixed string resource, and on success it may show text taken from
 * the result model.
 */
package app.livingroom;

import android.content.Context;
import android.widget.Toast;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class OfferClaimCallback implements ResultCallback6 {
    public final OfferClaimClickListener clickListener;

    public OfferClaimCallback(OfferClaimClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Runs on the executor that was passed along with this callback, and the message comes from
     * the presenter context's resources.
     */
    @Override
    public void onFailure(Throwable error) {
        Context context = this.clickListener.presenter.context;
        Toast.makeText(
                context,
                context.getString(2131831553),
                1).show();
    }

    @Override
    public void onSuccess(Object result) {
        GraphQLResult graphQLResult = (GraphQLResult) result;
        GSTModelShape1S0000000 model = (GSTModelShape1S0000000) ((GraphQLResultWrapper) (Object) graphQLResult).value;
        // A null result value shows nothing; otherwise the toast appears only when the nested
        // model's boolean key 293 is true, and it uses that model's string key 101.
        if (model != null) {
            GSTModelShape1S0000000 sellerChallenge = model.A8R(1468);
            if (sellerChallenge.A8j(293)) {
                PaywallBottomSheetPresenter presenter = this.clickListener.presenter;
                Toast.makeText(
                        presenter.context,
                        sellerChallenge.A8i(101),
                        1).show();
            }
        }
    }
}
