/*
 * Holds one gatekeeper store obtained from the given injector context.
 */
package app.livingroom;

public final class ServiceHolderV {
  public final GatekeeperStore2 provider;

  public ServiceHolderV(final InjectorContext context) {
    this.provider = GatekeeperProvider.get(context);
  }
}
