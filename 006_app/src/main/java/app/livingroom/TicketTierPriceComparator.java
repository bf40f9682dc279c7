/*
 * Orders ticket tiers by their price field, using that field's natural compareTo.
 */
package app.livingroom;

import com.facebook.events.tickets.common.model.EventTicketTierModel;

import java.util.Comparator;

public final class TicketTierPriceComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Any argument that is not an EventTicketTierModel throws ClassCastException, and a null
        // price on the first tier throws NullPointerException.
        EventTicketTierModel droidEventTicketTier_implSerializer = (EventTicketTierModel) obj;
        EventTicketTierModel droidEventTicketTier_implSerializer2 = (EventTicketTierModel) obj2;
        // Cheaper tiers come first.
        return droidEventTicketTier_implSerializer.price.compareTo(droidEventTicketTier_implSerializer2.price);
    }
}
