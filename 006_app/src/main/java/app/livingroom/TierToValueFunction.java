/*
 * Guava function mapping a ticket tier model to its tierId, used to index tiers by id when a
 * reservation succeeds.
 */
package app.livingroom;

import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.google.common.base.Function;

public final class TierToValueFunction implements Function {
    @Override
    public final Object apply(Object o) {
        return ((EventTicketTierModel) o).tierId;
    }
}
