/*
 * Wraps a ScopeSnapshot built with 1 and the given context; instances come only from create,
 * because the constructor is private.
 */
package app.livingroom;

public final class InjectorHolderOneA {
  public ScopeSnapshot injector;

  private InjectorHolderOneA(InjectorContext injectorContext) {
    this.injector = new ScopeSnapshot(1, injectorContext);
  }

  public static final InjectorHolderOneA create(InjectorContext injectorContext) {
    return new InjectorHolderOneA(injectorContext);
  }
}
