/*
 * Shared state for friends center loading, created only through create. It holds executors and a
 * scope snapshot from the injector context, plus the fetch source of the last applied GraphQL
 * result. modelState starts as a model built from the GraphQL service and is replaced later by
 * GraphQLResultToModelFunction.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.concurrent.ExecutorService;

/**
 * Holds the fetch source and the latest model produced from GraphQL responses.
 */
public final class FriendsCenterState {
    public int pendingCount = 0;
    /**
     * Stays NONE until a result has been applied.
     */
    public FetchRequestKind fetchSource = FetchRequestKind.NONE;
    public Object modelState;
    public final ExecutorService executor;
    public final BackgroundExecutor2 sessionHolder;
    public ScopeSnapshot scopedProvider;

    private FriendsCenterState(InjectorContext injectorContext) {
        this.scopedProvider = new ScopeSnapshot(2, injectorContext);
        this.sessionHolder =
            ExecutorProvider.getBackgroundExecutor(injectorContext);
        this.executor =
            ExecutorProvider.getExecutorService(injectorContext);
        GSMBuilderShape0S0000000 builder =
            GSTModelShape1S0000000.A16(
                GraphQLServiceHolder.getService(), 13);
        builder.A0H(true, 8);
        this.modelState =
            builder.A08(20);
    }

    public static final FriendsCenterState create(InjectorContext injectorContext) {
        return new FriendsCenterState(injectorContext);
    }
}
