/*
 * Holds the GatekeeperStore that MobileConfigProvider returns for the injector; set once in the
 * constructor.
 */
package app.livingroom;

public final class ResourceProviderHolder {
  public final GatekeeperStore resourceProvider;

  public ResourceProviderHolder(final InjectorContext injectorContext) {
    resourceProvider = MobileConfigProvider.get(injectorContext);
  }
}
