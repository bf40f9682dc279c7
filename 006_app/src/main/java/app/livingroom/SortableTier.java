package app.livingroom;

import com.facebook.events.tickets.common.model.EventTicketTierModel;

/**
 * Mutable pairing of an integer sort key with a ticket tier.
 */
public final class SortableTier {
  public int sortKey;
  public EventTicketTierModel tier;
}
