/*
 * Holds one gatekeeper store obtained from the given injector context.
 */
package app.livingroom;

public final class ServiceHolderT {
  public final GatekeeperStore2 provider;

  public ServiceHolderT(final InjectorContext context) {
    this.provider = GatekeeperProvider.get(context);
  }
}
