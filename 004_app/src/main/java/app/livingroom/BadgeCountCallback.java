package app.livingroom;

import com.facebook.graphservice.interfaces.GraphQLConsistency;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentContext;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Sends a pass on a dating profile once the profile screen has let the profile go. The answer is
 * published to the consistency store, so the screens showing the interested tab's badge count
 * pick up the new count; optimisticResponse is what the answer is expected to read until it comes.
 */
public final class BadgeCountCallback implements Runnable {
    public final GraphQLConsistency consistency;
    public final GSTModelShape1S0000000 optimisticResponse;
    public final GraphServiceClient client;
    public final GraphQLRequest request;
    public final ComponentContext context;
    public final Executor executor;

    public BadgeCountCallback(GraphQLConsistency consistency, GSTModelShape1S0000000 optimisticResponse, GraphServiceClient client, GraphQLRequest request, ComponentContext context, Executor executor) {
        this.consistency = consistency;
        this.optimisticResponse = optimisticResponse;
        this.client = client;
        this.request = request;
        this.context = context;
        this.executor = executor;
    }

    @Override
    public final void run() {
        if (this.optimisticResponse != null) {
            this.request.setOptimisticModel(this.optimisticResponse);
        }
        ListenableFuture result = GraphServiceClient.toListenableFuture(this.client.mutate(this.request));
        final GraphQLConsistency consistency = this.consistency;
        Futures.addCallback(result, new FutureCallback() {
            @Override
            public void onSuccess(Object answer) {
                if (consistency != null && answer instanceof Tree) {
                    consistency.publish((Tree) answer);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        }, this.executor);
    }
}
