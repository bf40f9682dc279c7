/*
 * Routes a GraphQL result to a bucket source together with the parser, and a failure to the
 * parser's reportFailure.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;

public final class GraphResultCallback
  implements ResultCallback6
{
  public final BucketSource resultHandler;
  
  public final StoryBucketParser errorHandler;
  
  public GraphResultCallback(BucketSource resultHandler, StoryBucketParser errorHandler) {
    this.resultHandler = resultHandler;
    this.errorHandler = errorHandler;
  }
  
  public void onResult(Object value) {
    // The value is cast to GraphQLResult, so any other type throws ClassCastException.
    this.resultHandler.applyResult((GraphQLResult)value, this.errorHandler);
  }
  
  public void onFailure(Throwable throwable) {
    this.errorHandler.reportFailure(throwable);
  }
}
