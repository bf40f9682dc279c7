package app.livingroom;

import com.facebook.graphql.query.GraphQueryString;

import java.util.concurrent.Callable;

/**
 * Runs the service menu query, which takes no arguments, and returns the unwrapped result.
 */
public final class ServiceMenuFetchCallable implements Callable {

  public final ServiceMenuPresenter holder;

  public ServiceMenuFetchCallable(ServiceMenuPresenter serviceMenuPresenter) {
    this.holder = serviceMenuPresenter;
  }

  @Override
  public final Object call() {
    GraphQueryString query = new GraphQueryString(855);
    return GraphServiceClient.unwrap(
        this.holder.graphService.execute(GraphQLRequest.fromQuery(query)));
  }
}
