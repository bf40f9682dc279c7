/*
 * Fetches the user's groups through the graph service client. It builds a stored query with the
 * device pixel scale and a limit of 20 groups, then runs it. The result goes to a
 * GroupFetchCallback that wraps the listener.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import java.util.concurrent.ExecutorService;

public final class GroupSearchSource implements GroupTokenFetcherInterface {
  public ScopeSnapshot injector;
  
  private GroupSearchSource(InjectorContext injectorContext) {
    this.injector = new ScopeSnapshot(2, injectorContext);
  }
  
  public static final GroupSearchSource create(InjectorContext injectorContext) {
    return new GroupSearchSource(injectorContext);
  }
  
  @Override
  public final void fetchGroupTokens(GroupSearchListener listener) {
    GraphServiceClient graphServiceClient = (GraphServiceClient)ServiceLocator.get(0, 27315, this.injector);
    GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(580);
    query.setEnum("scale", FeedImageSizes.getPixelRatio());
    query.setIntParam("group_count", 20);
    // The callback runs on the executor taken from the injector, not on the calling thread, so the
    // listener is not called on the caller's thread.
    FutureCallbacks.addCallback(graphServiceClient.executeQuery(GraphQLRequest.forQuery(query)), new GroupFetchCallback(listener), (ExecutorService)ServiceLocator.get(1, 33958, this.injector));
  }
}
