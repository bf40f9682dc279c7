/*
 * Fetches a feed page straight from GraphServiceClient, without FeedFetchCache. The shared
 * FeedFetchParamsBuilder builds the request, and CachedResultSubscriber delivers the outcome on
 * the injected executor. Results therefore skip summary caching and rejection checks and go
 * directly to onSuccessfulResult or onError.
 */
package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

public final class NetworkFeedFetcher implements FeedPageFetcher {
  
  private ScopeSnapshot injector;
  private final FeedFetchParamsBuilder requestBuilder;
  private final CallbackExecutor executor;

  public NetworkFeedFetcher(InjectorContext context, FeedFetchParamsBuilder builder) {
    this.injector = new ScopeSnapshot(1, context);
    this.executor = ExecutorProvider.getExecutor(context);
    this.requestBuilder = builder;
  }

  @Override
  public final void fetch(final String mediaObjectType,
      FetchCause cause,
      NetworkResultHandler handler, 
      RecentCrfVpvCache recentVPVs) {
    GraphQLRequest buildRequest = 
      this.requestBuilder.buildRequest(mediaObjectType, cause, recentVPVs);
    
    GraphServiceClient graphClient = 
      (GraphServiceClient) ServiceLocator.get(0, 27315, this.injector);
    
    // Uses fetch, whereas the direct path in FeedFetchCache uses execute.
    ListenableFuture callback = graphClient.fetch(buildRequest);
    FetchTask fetchTask = new FetchTask(callback, buildRequest);
    FutureCallbacks.addCallback(fetchTask, new CachedResultSubscriber(handler), this.executor);
  }
}
