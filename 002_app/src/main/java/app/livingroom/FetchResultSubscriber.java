/*
 * Callback for the CoordinatorRegistry path in FeedFetchCache. Success runs handleFetchResult, so
 * mode 1 stores the summary and rejected results reach onRejected, while failure goes straight to
 * the handler's onError.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;

public final class FetchResultSubscriber extends BaseProcessCallback {
  
  public final FeedFetchCache feedCache;
  /**
   * Passed back to handleFetchResult, where only the value 1 changes behaviour.
   */
  public final int mode;
  public final GraphQLRequest request;
  public final ResultHandlerHolder handler;

  public FetchResultSubscriber(FeedFetchCache creator, 
      int number, 
      GraphQLRequest request,
      ResultHandlerHolder holder) {
    
    this.feedCache = creator;
    this.mode = number;
    this.request = request;
    this.handler = holder;
  }

  @Override
  public final void onSuccess(Object response) {
    FeedFetchCache.handleFetchResult(feedCache, (GraphQLResult) response, mode, request, handler);
  }

  @Override
  public final void handleFailure(Throwable error) {
    handler.handler.onError(error);
  }
}
