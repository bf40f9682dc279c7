/*
 * Holds one ScopeSnapshot, built from the injector with the argument 4.
 */
package app.livingroom;

public final class ComposerDependencyHolder {
   public ScopeSnapshot dependencyProvider;

   public ComposerDependencyHolder(InjectorContext injector) {
      this.dependencyProvider = new ScopeSnapshot(4, injector);
   }
}
