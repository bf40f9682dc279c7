/*
 * Builds carousel call-to-action queries, runs them through the graph service client and delivers
 * the results to callbacks on the UI executor captured at construction. getInstance creates the
 * single shared instance from application-scope dependencies. Both fetch methods set the carousel
 * surface, wrap the query in a fully cached request and attach the caller's callback.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape;
import com.facebook.http.interfaces.RequestPriority;

import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.Executor;

import javax.inject.Singleton;

@Singleton
public final class CarouselFetcher {
    private static volatile CarouselFetcher sInstance;

    private final GraphServiceClient mGraphService;
    private final Executor mExecutor;

    private CarouselFetcher(GraphServiceClient service, Executor executor) {
        this.mGraphService = service;
        this.mExecutor = executor;
    }

    /**
     * Dependencies are resolved from the application injector rather than the caller's context. If
     * the scope guard cannot be acquired before any instance exists, null is returned.
     */
    public static final CarouselFetcher getInstance(InjectorContext context) {
        if(sInstance == null) {
            synchronized(CarouselFetcher.class) {
                ScopeGuard guard = ScopeGuard.acquire(sInstance, context);
                 if(guard != null) {
                    try {
                        InjectorContext appContext = context.getApplicationInjector();
                        GraphServiceClient service = GraphServiceClient.getInstance(appContext);
                        Executor executor = ExecutorProvider.getUiExecutor(appContext);
                        CarouselFetcher fetcher = new CarouselFetcher(service, executor);
                        sInstance = fetcher;
                    } finally {
                        guard.release();
                    }
                 }
            }
        }
        return sInstance;
    }

    /** Fetches one call to action of the carousel by its id. */
    public final void fetch(String ctaId, FutureCallback callback) {
        GQSQStringShape shape = new GQSQStringShape(569);
        shape.setStringVariable("ia_cta_id", ctaId);
        shape.setStringVariable("ia_cta_surface", "IA_CAROUSEL");
        GraphQLRequest request = GraphQLRequest.fromQuery(shape);
        // Only the cache policy is set here, with no TTL or priority, unlike fetchCarouselAsync.
        request.setCachePolicy(CachePolicy4.FULLY_CACHED);
        FutureCallbacks.addCallback(this.mGraphService.execute(request), callback, this.mExecutor);
    }

    /**
     * Looks the carousel up by node id rather than by call-to-action id. It also sends a logo size
     * and the current screen scale so the response fits the device.
     */
    public final void fetchCarouselAsync(String iaNodeId, ServiceFailureHandler handler) {
        GQSQStringShape shape = new GQSQStringShape(569);
        shape.setStringVariable("ia_node_id", iaNodeId);
        shape.setStringVariable("ia_cta_surface", "IA_CAROUSEL");
        shape.setIntVariable("page_logo_size", 120);
        // The screen scale's server value is parsed as a double, so a non-numeric value throws
        // NumberFormatException before any request is built.
        shape.setNumber(Double.parseDouble(ScreenScale.CURRENT.serverValue), 8);

        GraphQLRequest request = GraphQLRequest.fromQuery(shape);
        // 86400000 ms is 24 hours, so a cached response can be reused for up to a day. The request
        // is also marked as background priority.
        request.setCacheTtl(86400000L);
        request.setPriority(RequestPriority.BACKGROUND);
        request.setCachePolicy(CachePolicy4.FULLY_CACHED);

        FetchTask future = this.mGraphService.execute(request);
        // The handler is attached with the executor passed at construction, so it runs there
        // rather than on the network thread.
        FutureCallbacks.addCallback(future, handler, this.mExecutor);
    }
}
