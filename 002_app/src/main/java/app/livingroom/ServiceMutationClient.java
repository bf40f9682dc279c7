package app.livingroom;

/**
 * Sends the services menu's mutations (delete, reorder) through the GraphQL client.
 */
public final class ServiceMutationClient {
  public final GraphServiceClient graphClient;

  public ServiceMutationClient(InjectorLike injector) {
    this.graphClient = (GraphServiceClient) ServiceLocator.getService(0, 27315, injector);
  }
}
