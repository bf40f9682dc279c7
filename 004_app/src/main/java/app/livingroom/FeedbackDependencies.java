/*
 * Bundles the three services that an appeal submission uses: a provider whose string value becomes
 * a call input field, an executor for the result callback, and the GraphQL client that runs the
 * request.
 */
package app.livingroom;

import java.util.concurrent.Executor;

public final class FeedbackDependencies {
  public final Provider graphQlService;
  public final Executor executor;
  public final GraphServiceClient graphQlClient;

  private FeedbackDependencies(Injector injector) {
    this.graphQlService = UserIdProvider.create(injector);
    this.executor = ExecutorProvider.getExecutor(injector);
    this.graphQlClient = GraphServiceClient.getInstance(injector);
  }

  public static final FeedbackDependencies create(Injector injector) {
    return new FeedbackDependencies(injector);
  }
}
