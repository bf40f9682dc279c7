package app.livingroom;

import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.google.common.base.Predicate;

/**
 * Matches tiers whose tierId equals the stored tier's tierId. A null input gives false, and a null
 * tierId on the input throws NullPointerException.
 */
public final class SameTierPredicate implements Predicate {
    public final EventTicketTierModel tier;

    public SameTierPredicate(EventTicketTierModel tier) {
        this.tier = tier;
    }

    @Override
    public boolean apply(Object input) {
        EventTicketTierModel other = (EventTicketTierModel) input;
        return other != null && other.tierId.equals(tier.tierId);
    }
}
