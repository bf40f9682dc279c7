/*
 * Guava predicate that accepts a ticket tier model only when it is non-null and has a selected
 * quantity above zero.
 */
package app.livingroom;

import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.google.common.base.Predicate;

public final class PositiveTierPredicate implements Predicate {
    @Override
    public final boolean apply(Object o) {
        EventTicketTierModel model = (EventTicketTierModel) o;
        return model != null && model.selectedQuantity > 0;
    }
}
