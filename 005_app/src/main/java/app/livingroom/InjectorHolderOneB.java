/*
 * Holds a ScopeSnapshot made from 1 and the given context; the private constructor leaves the
 * static create as the only way in.
 */
package app.livingroom;

public final class InjectorHolderOneB {
  public ScopeSnapshot injector;

  private InjectorHolderOneB(InjectorContext injectorContext) {
    this.injector = new ScopeSnapshot(1, injectorContext);
  }

  public static final InjectorHolderOneB create(InjectorContext injectorContext) {
    return new InjectorHolderOneB(injectorContext);
  }
}
