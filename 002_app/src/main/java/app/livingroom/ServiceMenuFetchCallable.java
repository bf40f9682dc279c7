/*
 * Runs a fixed query with no arguments through the presenter's graph service and returns the
 * unwrapped result, for use as a background task.
 */
package app.livingroom;

import com.facebook.graphql.query.GraphQLQueryString;

import java.util.concurrent.Callable;

public final class ServiceMenuFetchCallable implements Callable {

  public final ServiceMenuPresenter holder;

  public ServiceMenuFetchCallable(ServiceMenuPresenter serviceMenuPresenter) {
    this.holder = serviceMenuPresenter;
  }

  @Override
  public final Object call() {
    GraphQLQueryString query = new GraphQLQueryString(855);
    return GraphServiceClient.unwrap(
        this.holder.graphService.execute(GraphQLRequest.fromQuery(query)));
  }
}
