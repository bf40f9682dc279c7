/*
 * Runs a GraphQL query asynchronously and returns a future for it. runQuery builds the service and
 * query from injected factories. It wraps them, with the future and cache policy, in a
 * GraphQLFutureCallback and submits that as a GraphQL-tagged task to the injected executor.
 */
package app.livingroom;

import com.facebook.graphservice.interfaces.GraphQLQuery;
import com.facebook.graphservice.interfaces.GraphQLService;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class GraphQLQueryRunner {
  public ScopeSnapshot injector;

  private GraphQLQueryRunner(InjectorContext injector) {
    this.injector = new ScopeSnapshot(8, injector);
  }

  public static ListenableFuture runQuery(
      GraphQLQueryRunner runner,
      GraphQLServiceRequest request,
      GraphQLQuery2 graphService,
      FetchRequestParams params,
      CachePolicy4 policy,
      SettableFuture future) {
    GraphQLService graphQLService = ((GraphQLServiceFactory2) ServiceLocator.getService(
        0,
        27319,
        runner.injector)).create(request);
    GraphQLQuery query = ((GraphQLQueryFactory) ServiceLocator.getService(
        1,
        27455,
        runner.injector)).create(graphService, params);

    // A caller may pass its own future; otherwise a new one is made. The same future goes to the
    // callback and is returned, so the caller sees whatever the callback sets.
    if (future == null) {
      future = SettableFuture.create();
    }

    AsyncTaskBuilder taskBuilder = (AsyncTaskBuilder) ServiceLocator.getInstance(
        26084,
        runner.injector);
    taskBuilder.callback = new GraphQLFutureCallback(
        runner,
        graphQLService,
        query,
        graphService,
        future,
        policy);
    taskBuilder.id = graphService.queryName;
    taskBuilder.tag = "GraphQL";
    taskBuilder.errorHandler = new FutureErrorHandler();
    AsyncTask2 graphQLTask = taskBuilder.build();
    ((AsyncTaskExecutor) ServiceLocator.getService(
        6,
        26086,
        runner.injector)).execute(graphQLTask, "None");

    return future;
  }

  public static final GraphQLQueryRunner create(InjectorContext injector) {
    return new GraphQLQueryRunner(injector);
  }
}
