package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;

/**
 * A data fetch's query made ready for the context it runs in: when its task starts, it is sent as
 * one GraphQL request with the policy's cache policy and lifetime through the app's GraphQL
 * service, and the answer or the failure is emitted on the main thread.
 */
public class FetchRequestFactory extends BaseEmitter {
    public final ComponentContext context;
    public final FetchPolicyBuilder policy;
    private ListenableFuture<?> pending;

    public FetchRequestFactory(ComponentContext context, FetchPolicyBuilder policy) {
        this.context = context;
        this.policy = policy;
    }

    public static FetchRequestFactory create(ComponentContext context, FetchPolicyBuilder policy) {
        return new FetchRequestFactory(context, policy);
    }

    public static FetchRequestFactory build(ComponentContext context, FetchPolicyBuilder policy) {
        return create(context, policy);
    }

    public static FetchRequestFactory createRequest(ComponentContext context, FetchPolicyBuilder policy) {
        return create(context, policy);
    }

    /** The request for the policy's query, or null when it holds none. */
    public GraphQLRequest toRequest() {
        FetchPolicyBuilder policy = this.policy;
        if (policy == null || policy.query == null) {
            return null;
        }
        GraphQLRequest request = new GraphQLRequest(policy.query);
        request.cachePolicy = policy.cachePolicy;
        request.cacheTtlMs = policy.ttlSeconds * 1000L;
        if (policy.refreshPolicy != null) {
            request.fetchPolicy = policy.refreshPolicy;
            request.maxAge = policy.refreshTtlSeconds * 1000L;
        }
        if (policy.queryName != null) {
            request.queryTags.add(policy.queryName);
        }
        return request;
    }

    @Override
    public void onStart() {
        GraphQLRequest request = toRequest();
        ListenableFuture<?> future = request == null
                ? Futures.immediateFuture(null)
                : GraphServiceClient.getInstance(Injector.get(this.context.getAndroidContext())).execute(request);
        this.pending = future;
        Futures.addCallback(future, new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                emit(new BadgeSelectorResponse(result, FetchRequestKind.FROM_SERVER, null));
            }

            @Override
            public void onFailure(Throwable error) {
                // A request stopped by onDetach has no answer to give.
                if (!(error instanceof CancellationException)) {
                    emit(new BadgeSelectorResponse(null, FetchRequestKind.FROM_SERVER, error));
                }
            }
        }, MainThreadExecutor.getInstance());
    }

    @Override
    public void onDetach() {
        ListenableFuture<?> future = this.pending;
        if (future != null && !future.isDone()) {
            future.cancel(true);
        }
    }
}
