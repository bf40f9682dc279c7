/*
 * Gathers the logging, error-reporting, GraphQL subscription, user-id and executor services a
 * subscription feature uses, all resolved from the injector when the instance is built.
 * getInstance gives one instance per injection context and creates it on the first request in that
 * context.
 */
package app.livingroom;

import com.facebook.graphql.mqtt.GraphQLSubscriptionConnector;
import com.facebook.inject.ContextScoped;

import java.util.concurrent.ExecutorService;

@ContextScoped
public final class SubscriptionManager {
    /** How a surface loads content when it asks for nothing else: nothing runs on start or stop. */
    public static final ContentLoadOptions DEFAULT_OPTIONS = new ContentLoadOptions();

    public static ContextScopedInjection instanceScope;
    public final AdInterfacesLogger logger;
    public final ErrorReporter pageStore;
    public final GraphQLSubscriptionConnector subscriptionConnector;
    public final String userId;
    public final ExecutorService executor;
    public SubscriptionHandle stateHolder;

    private SubscriptionManager(InjectorLike injector) {
        this.pageStore = ErrorReporter.getInstance(injector);
        this.logger = AdInterfacesLogger.getInstance(injector);
        this.subscriptionConnector = GraphQLSubscriptionConnector.A00(injector);
        this.userId = UserIdProvider.getUserId(injector);
        this.executor = ExecutorProvider.getExecutor(injector);
    }

    public static final SubscriptionManager getInstance(InjectorLike injector) {
        SubscriptionManager subscriptionManager;
        // The class lock serialises all scope handling, so two callers cannot both create an
        // instance.
        synchronized (SubscriptionManager.class) {
            instanceScope = ContextScopedInjection.obtain(instanceScope);
            try {
                // When enter returns true, a new instance is built from the scope-aware injector
                // rather than the caller's; otherwise the value already stored for the scope is
                // returned.
                if (instanceScope.enter(injector)) {
                    instanceScope.value = new SubscriptionManager((InjectorLike) instanceScope.getScopeAwareInjector());
                }
                subscriptionManager = (SubscriptionManager) instanceScope.value;
            } finally {
                // release sits in finally, so the scope is released even if construction throws.
                instanceScope.release();
            }
        }
        return subscriptionManager;
    }
}
