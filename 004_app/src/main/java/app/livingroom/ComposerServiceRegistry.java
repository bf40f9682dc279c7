/*
 * Keeps one mutable scope snapshot, built from the injector context with 0.
 */
package app.livingroom;

public final class ComposerServiceRegistry {
  public ScopeSnapshot serviceRef;

  public ComposerServiceRegistry(InjectorContext injectorContext) {
    this.serviceRef = new ScopeSnapshot(0, injectorContext);
  }
}
