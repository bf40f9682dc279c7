/*
 * Keeps a ScopeSnapshot of the given injector, and ProfileFreddieLauncher looks up the controller
 * provider through it.
 */
package app.livingroom;

public final class DialogProviderHolder {
  public ScopeSnapshot injector;

  private DialogProviderHolder(InjectorLike injector) {
    this.injector = new ScopeSnapshot(2, injector);
  }

  public static final DialogProviderHolder create(InjectorLike injector) {
    return new DialogProviderHolder(injector);
  }
}
