/*
 * Sends the cancel mutation through a GraphServiceClient and hands the caller a future that
 * carries no result value. The executor and client come from the injector once, in the
 * constructor, and every call reuses them.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class CancelPaypalBaRunner {
    public final Executor executor;
    public final GraphServiceClient client;

    public CancelPaypalBaRunner(InjectorContext injectorContext) {
        this.executor = ExecutorProvider.getExecutor(injectorContext);
        this.client = GraphServiceClient.create(injectorContext);
    }

    public static final CancelPaypalBaRunner create(InjectorContext injectorContext) {
        return new CancelPaypalBaRunner(injectorContext);
    }

    public final ListenableFuture cancelPaypalBa(GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape1S0000000) {
        CancelPaypalBaPaymentPaypalBillingAgreementMutation cancelPaypalBaPaymentPaypalBillingAgreementMutation = new CancelPaypalBaPaymentPaypalBillingAgreementMutation();
        ((GraphQLQuery2) cancelPaypalBaPaymentPaypalBillingAgreementMutation).putArgument("input", gQLCallInputCInputShape1S0000000);
        // The client's response future is wrapped and then mapped through NullFunction on the
        // stored executor. As a result, the future returned to the caller completes with null
        // rather than the response model.
        return FutureChain.transform(GraphServiceClient.wrap(this.client.execute(GraphQLRequest.ofMutation(cancelPaypalBaPaymentPaypalBillingAgreementMutation))), new NullFunction(), this.executor);
    }
}
