/*
 * Wraps GetAppNameMethod with a runner provider built from the injector; instances come only from
 * create.
 */
package app.livingroom;

public final class GetAppNameService extends ApiService {
  private GetAppNameService(ApiMethodRunnerProvider apiMethodRunner, GetAppNameMethod method) {
    super(StringTable.$const$string(782), apiMethodRunner, method);
  }

  public static final GetAppNameService create(InjectorContext injector) {
    return new GetAppNameService(new ApiMethodRunnerProvider(injector), new GetAppNameMethod());
  }
}
