/*
 * Context-scoped object that only holds a ScopeSnapshot built from the injector context handed to
 * its constructor.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class CurationConfigHolder {
  public static ContextScopedInjection sScopedInjection;
  public ScopeSnapshot scopeSnapshot;

  public CurationConfigHolder(InjectorContext injectorContext) {
    this.scopeSnapshot = new ScopeSnapshot(1, injectorContext);
  }
}
