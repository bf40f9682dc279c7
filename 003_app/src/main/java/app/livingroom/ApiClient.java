package app.livingroom;

import java.util.concurrent.Executor;

/** Sends the checkout's GraphQL requests and logs them to the payments flow. */
public final class ApiClient {
    public final PaymentFlowLogger loggingHelper;
    public final GraphServiceClient requestBuilder;
    public final Executor callbackExecutor;

    public ApiClient(InjectorLike injector) {
        this.loggingHelper = PaymentFlowLogger.getInstance(injector);
        this.requestBuilder = GraphServiceClient.getInstance(injector);
        this.callbackExecutor = com.google.common.util.concurrent.MoreExecutors.directExecutor();
    }
}
