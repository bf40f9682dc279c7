/*
 * The create factory fills manager with the context-scoped FreddieSessionCache for the injector.
 * The public no-argument constructor leaves manager null.
 */
package app.livingroom;

public final class FreddieManagerHolder {
  public FreddieSessionCache manager;

  public static final FreddieManagerHolder create(InjectorContext injector) {
    return new FreddieManagerHolder(injector);
  }

  public FreddieManagerHolder() {
  }

  private FreddieManagerHolder(InjectorContext injector) {
    this();
    this.manager = FreddieSessionCache.getInstance(injector);
  }
}
