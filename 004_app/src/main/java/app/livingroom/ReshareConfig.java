/*
 * Holds the injected config store and answers isEnabled by reading one boolean experiment flag
 * from it on each call.
 */
package app.livingroom;

public final class ReshareConfig {
  public final GatekeeperStore qe;

  public ReshareConfig(InjectorContext injectorContext) {
    this.qe = MobileConfigProvider.getInstance(injectorContext);
  }

  public static final ReshareConfig create(InjectorContext injectorContext) {
    return new ReshareConfig(injectorContext);
  }

  public final boolean isEnabled() {
    return ((ExperimentConfig3) this.qe).getBoolean(288033391845159L);
  }
}
