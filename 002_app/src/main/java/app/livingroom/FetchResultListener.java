/*
 * Callback for the direct GraphServiceClient path in FeedFetchCache. Success goes to
 * handleFetchResult with the stored mode and request; failure goes straight to the wrapped
 * handler's onError. It mirrors FetchResultSubscriber, which serves the registry path.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;

public final class FetchResultListener implements ResultCallback {

  public final FeedFetchCache feedCache;
  public final int mode;
  public final GraphQLRequest request;
  public final ResultHandlerHolder handler;

  public FetchResultListener(FeedFetchCache creator, 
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
  public final void onFailure(Throwable error) {
    handler.handler.onError(error);
  }
}
