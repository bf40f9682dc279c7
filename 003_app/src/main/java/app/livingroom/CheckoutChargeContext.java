package app.livingroom;

import com.facebook.payments.checkout.model.PaymentsSessionStatusData;
import com.facebook.payments.checkout.model.SimpleCheckoutData;

/** What a charge is run with: the mutation and its runner, the params builder, and the checkout and session it charges. */
public final class CheckoutChargeContext {
    public final GraphQLRunner graphQLRunner;
    public final QueryConfig queryConfig;
    public final CheckoutParamsBuilder checkoutParamsBuilder;
    public final SimpleCheckoutData simpleCheckoutData;
    public final PaymentsSessionStatusData paymentsSessionStatusData;

    public CheckoutChargeContext(GraphQLRunner graphQLRunner, QueryConfig queryConfig, CheckoutParamsBuilder checkoutParamsBuilder, SimpleCheckoutData simpleCheckoutData, PaymentsSessionStatusData paymentsSessionStatusData) {
        this.graphQLRunner = graphQLRunner;
        this.queryConfig = queryConfig;
        this.checkoutParamsBuilder = checkoutParamsBuilder;
        this.simpleCheckoutData = simpleCheckoutData;
        this.paymentsSessionStatusData = paymentsSessionStatusData;
    }
}
