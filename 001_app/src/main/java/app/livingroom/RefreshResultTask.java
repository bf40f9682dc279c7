/*
 * Defers applying a GraphQL refresh result. The task holds the callback and the result, and when
 * run passes both to StoryTrayFetchCallback.applyResult on whatever thread runs it.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;

public final class RefreshResultTask
  implements Runnable
{
  public static final String __redex_internal_original_name = "com.facebook.audience.snacks.query.impl.FbStoriesAtConnectionBucketFetcher$RefreshCallback$1";
  
  public final StoryTrayFetchCallback refreshCallback;
  
  public final GraphQLResult result;
  
  public RefreshResultTask(StoryTrayFetchCallback refreshCallback, GraphQLResult result) {
    this.refreshCallback = refreshCallback;
    this.result = result;
  }
  
  @Override
  public final void run() {
    StoryTrayFetchCallback.applyResult(this.refreshCallback, this.result);
  }
}
