/*
 * Holds a scope snapshot and answers a single boolean gate check by looking up a gatekeeper store
 * through the service locator.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class FeatureGateHolder {
  public static ContextScopedInjection registry;

  public ScopeSnapshot provider;

  public FeatureGateHolder(InjectorContext scope) {
    this.provider = new ScopeSnapshot(1, scope);
  }

  /**
   * Each call repeats the lookup, so nothing is cached in this object.
   */
  public final boolean isFeatureEnabled() {
    return ((GatekeeperStore)
      ServiceLocator.getInstance(0, 41425, provider))
      .getBoolean(282875136116630L);
  }
}
