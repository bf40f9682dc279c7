/*
 * Adapts a GraphQL task result to SaveResultCallback. A non-null result with non-null data is
 * reported as success, with the data cast to the model type. A null result or null data becomes a
 * failure carrying a new RuntimeException, and task errors are forwarded unchanged. When the
 * callback is null, both paths do nothing.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class GraphQLSaveCallback extends FailureHandler {
  public final SaveResultCallback callback;

  public GraphQLSaveCallback(SaveResultCallback saveResultCallback) {
    super();
    this.callback = saveResultCallback;
  }

  public final void onSuccess(Object obj) {
    GraphQLResult graphQLResult = (GraphQLResult) obj;
    SaveResultCallback saveResultCallback = this.callback;
    if (saveResultCallback == null) {
      return;
    }
    if (graphQLResult != null) {
      Object data = ((ResultBase) (Object) graphQLResult).data;
      if (data != null) {
        saveResultCallback.onSaveSucceeded((GSTModelShape1S0000000) data);
        return;
      }
    }
    saveResultCallback.onSaveFailed(new RuntimeException(StringTable.$const$string(1180)));
  }

  public final void handleFailure(Throwable th) {
    SaveResultCallback saveResultCallback = this.callback;
    if (saveResultCallback == null) {
      return;
    }
    saveResultCallback.onSaveFailed(th);
  }
}
