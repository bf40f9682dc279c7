/*
 * Forwards a fetch outcome straight to a NetworkResultHandler, successes as GraphQLResult and
 * failures as errors, with no summary or rejection handling.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;

public final class CachedResultSubscriber extends BaseProcessCallback {
  public final NetworkResultHandler handler;

  public CachedResultSubscriber(NetworkResultHandler handler) {
    this.handler = handler;
  }

  public final void onSuccess(Object response) {
    handler.onSuccessfulResult((GraphQLResult) response);
  }

  public final void handleFailure(Throwable error) {
    handler.onError(error);
  }
}
