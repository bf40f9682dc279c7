package app.livingroom;

/**
 * Holds the config store that the fetch callback passes to allSeatsReserved when shaping fetched
 * tiers.
 */
public final class TicketTierDataProvider {
  public final GatekeeperStore client;

  public TicketTierDataProvider(InjectorContext context) {
    this.client = ConfigProvider.getInstance(context);
  }
  public static TicketTierDataProvider create(InjectorContext context) {
    return new TicketTierDataProvider(context);
  }
}
