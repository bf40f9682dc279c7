/*
 * Holds a ScopeSnapshot made from 0 and the given context; the private constructor leaves the
 * static create as the only way in.
 */
package app.livingroom;

public final class InjectorHolderZeroB {
  public ScopeSnapshot injector;

  private InjectorHolderZeroB(InjectorContext injectorContext) {
    this.injector = new ScopeSnapshot(0, injectorContext);
  }

  public static final InjectorHolderZeroB create(InjectorContext injectorContext) {
    return new InjectorHolderZeroB(injectorContext);
  }
}
