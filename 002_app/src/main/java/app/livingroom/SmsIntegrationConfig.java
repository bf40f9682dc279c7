/*
 * Wraps the gatekeeper store that SmsIntegrationState reads for its A/B check.
 */
package app.livingroom;

public final class SmsIntegrationConfig {
  public final GatekeeperStore2 zeroConfig;
  public SmsIntegrationConfig(InjectorContext injectorParam) {
    this.zeroConfig = GatekeeperProvider.get(injectorParam);
  }
}
