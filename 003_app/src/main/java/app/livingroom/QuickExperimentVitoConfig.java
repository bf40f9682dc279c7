/*
 * Overrides six VitoConfig flags with values from a GatekeeperStore that is looked up through a
 * scope snapshot on each call. All other settings keep the VitoConfig defaults.
 */
package app.livingroom;

public final class QuickExperimentVitoConfig extends VitoConfig {
  /**
   * Built from the injector context passed to the constructor, this snapshot scopes every store
   * lookup below.
   */
  public ScopeSnapshot provider;

  public QuickExperimentVitoConfig(final InjectorContext ctx) {
    this.provider = new ScopeSnapshot(1, ctx);
  }

  @Override
  public boolean isFlag4() {
    // No store is cached, so each flag read performs a fresh ServiceLocator lookup.
    return ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, provider)).getBoolean(291250322811252L);
  }

  @Override
  public boolean isFlag9() {
    return ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, provider)).getBoolean(291250323204474L);
  }

  @Override
  public boolean isFlagA() {
    return ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, provider)).getBoolean(291250322876789L);
  }

  @Override
  public boolean isFlagD() {
    return ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, provider)).getBoolean(291250322942326L);
  }

  @Override
  public boolean isFlagE() {
    return ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, provider)).getBoolean(291250323007863L);
  }

  @Override
  public boolean isFlagG() {
    return ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, provider)).getBoolean(291250323138937L);
  }
}
