/*
 * Same lookup as FreddieManagerHolder, but the cache sits in a final field and create is the only
 * way to build one.
 */
package app.livingroom;

public final class FreddieManagerWrapper {
  public final FreddieSessionCache manager;

  private FreddieManagerWrapper(InjectorContext injector) {
    this.manager = FreddieSessionCache.getInstance(injector);
  }

  public static final FreddieManagerWrapper create(InjectorContext injector) {
    return new FreddieManagerWrapper(injector);
  }
}
