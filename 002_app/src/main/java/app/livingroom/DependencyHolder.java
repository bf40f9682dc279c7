/*
 * Bundles two gatekeeper stores read from the injector context at construction: one from the
 * mobile config provider and one from the gatekeeper provider.
 */
package app.livingroom;

public final class DependencyHolder {

  public static final DependencyHolder create(InjectorContext injectorContext) {
    return new DependencyHolder(injectorContext);
  }

  public final GatekeeperStore2 extras;

  public final GatekeeperStore gatekeepers;

  public DependencyHolder(InjectorContext injectorContext) {
    this.gatekeepers = MobileConfigProvider.get(injectorContext);
    this.extras = GatekeeperProvider.get(injectorContext);
  }
}
