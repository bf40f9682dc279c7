/*
 * Wraps a ScopeSnapshot built with 0 and the given context; instances come only from create,
 * because the constructor is private.
 */
package app.livingroom;

public final class InjectorHolderZeroA {
  public ScopeSnapshot injector;

  private InjectorHolderZeroA(InjectorContext injectorContext) {
    this.injector = new ScopeSnapshot(0, injectorContext);
  }

  public static final InjectorHolderZeroA create(InjectorContext injectorContext) {
    return new InjectorHolderZeroA(injectorContext);
  }
}
