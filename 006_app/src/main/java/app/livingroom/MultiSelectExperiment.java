/*
 * Reads one gatekeeper value through a scope built from the injector context at creation, passing
 * ENABLED or DISABLED as the default according to the caller's flag; for example, isEnabled(true)
 * passes ConfigDefaults.ENABLED.
 */
package app.livingroom;

public final class MultiSelectExperiment {
  private ScopeSnapshot provider;

  private MultiSelectExperiment(InjectorContext injectorContext) {
    this.provider = new ScopeSnapshot(1, injectorContext);
  }

  public static final MultiSelectExperiment create(InjectorContext injectorContext) {
    return new MultiSelectExperiment(injectorContext);
  }

  public final boolean isEnabled(boolean enabled) {
    GatekeeperStore store = (GatekeeperStore) ServiceLocator.get(0, 41425, provider);
    long id = 289351947068534L;
    return store.getBoolean(id, enabled ? ConfigDefaults.ENABLED : ConfigDefaults.DISABLED);
  }
}
