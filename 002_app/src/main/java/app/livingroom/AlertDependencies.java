/*
 * Holds a scope snapshot built from the injector context. Callers assign the disposable and
 * polling task after creating it through the static factory.
 */
package app.livingroom;

public final class AlertDependencies {

  public ScopeSnapshot contextHolder;

  public FetchCallback6 disposable;
  public FetchTask pollingHandle;

  private AlertDependencies(InjectorContext injectorContext) {
    this.contextHolder = new ScopeSnapshot(2, injectorContext);
  }

  public static final AlertDependencies create(InjectorContext injectorContext) {
    return new AlertDependencies(injectorContext);
  }

}
