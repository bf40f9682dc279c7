/*
 * Orders ticket tiers by sale status alone. Each tier scores 0 when its status ordinal is 1 or 2
 * and 1 otherwise, and compare returns the second tier's score minus the first's.
 */
package app.livingroom;

import com.facebook.events.tickets.common.model.EventTicketTierModel;

import java.util.Comparator;

public final class TicketTierAvailabilityComparator implements Comparator {
    // Tiers sold out or past their sale (ordinals 1 and 2) sort after the others
    @Override
    public final int compare(Object obj, Object obj2) {
        EventTicketTierModel droidEventTicketTier_implSerializer = (EventTicketTierModel) obj;
        EventTicketTierModel droidEventTicketTier_implSerializer2 = (EventTicketTierModel) obj2;

        int o2AvailabilityStatus;
        switch (droidEventTicketTier_implSerializer2.getSaleStatus().ordinal()) {
            case 1:
            case 2:
                o2AvailabilityStatus = 0;
                break;
            default:
                o2AvailabilityStatus = 1;
                break;
        }

        int o1AvailabilityStatus;
        switch (droidEventTicketTier_implSerializer.getSaleStatus().ordinal()) {
            case 1:
            case 2:
                o1AvailabilityStatus = 0;
                break;
            default:
                o1AvailabilityStatus = 1;
                break;
        }

        // Example: a first tier with ordinal 0 (score 1) against a second with ordinal 2 (score 0)
        // gives 0 - 1 = -1, so the first sorts earlier. Two tiers in the same group give 0, so a
        // stable sort keeps their existing order.
        return o2AvailabilityStatus - o1AvailabilityStatus;
    }
}
