package app.livingroom;

import com.facebook.events.tickets.common.model.EventTicketTierModel;

import java.util.Comparator;

/**
 * Orders ticket tiers in the opposite order to TierComparators.DEFAULT by negating its result.
 */
public final class ReversedTierComparator implements Comparator {
  @Override
  public int compare(Object first, Object second) {
    EventTicketTierModel tier1 = (EventTicketTierModel) first;
    EventTicketTierModel tier2 = (EventTicketTierModel) second;
    return -TierComparators.DEFAULT.compare(tier1, tier2);
  }
}
