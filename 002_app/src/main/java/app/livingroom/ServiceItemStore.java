package app.livingroom;

/**
 * Keeps the injector that the service menu's items are resolved through.
 */
public final class ServiceItemStore {
  public final InjectorContext injector;

  public ServiceItemStore(InjectorContext injector) {
    this.injector = injector;
  }
}
