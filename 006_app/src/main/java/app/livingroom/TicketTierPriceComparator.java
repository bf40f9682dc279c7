package app.livingroom;

import com.facebook.events.tickets.common.model.EventTicketTierModel;

import java.util.Comparator;

public final class TicketTierPriceComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        EventTicketTierModel droidEventTicketTier_implSerializer = (EventTicketTierModel) obj;
        EventTicketTierModel droidEventTicketTier_implSerializer2 = (EventTicketTierModel) obj2;
        // The order follows A08 called on obj's A0A with obj2's A0A as the argument.
        return droidEventTicketTier_implSerializer.A0A.A08(droidEventTicketTier_implSerializer2.A0A);
    }
}
