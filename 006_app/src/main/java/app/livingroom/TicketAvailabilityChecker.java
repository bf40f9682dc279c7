/*
 * Answers availability questions about an EventBuyTicketsModel by scanning its tier models and
 * tier lists. hasPricedItems turns each tier node into an amount through CurrencyAmountFactory and
 * reports whether any of them is non-zero. areAllTiersAvailable applies it to each tier's linked
 * tiers and to the model's own tiers.
 */
package app.livingroom;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.graphql.enums.GraphQLTicketTierSaleStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class TicketAvailabilityChecker {
    /**
     * Null entries are skipped and an empty list gives false; the scan stops at the first non-zero
     * amount.
     */
    private static boolean hasPricedItems(ImmutableList<GSTModelShape1S0000000> immutableList) {

        Iterator<GSTModelShape1S0000000> it = immutableList.iterator();
        while (it.hasNext()) {
            GSTModelShape1S0000000 tierModel = it.next();
            if (tierModel != null) {
                if (!CurrencyAmountFactory.createAmount(tierModel.getInt(89), tierModel.stringAt(336), tierModel.stringAt(122)).isZero()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True only when every tier model is ON_SALE with no priced linked tier, and the model's own
     * tier list has no priced item. Example: one ON_SALE tier whose linked tiers all amount to
     * zero, plus an empty tier list, gives true; a tier with any other sale status gives false at
     * once. With no tier models, only getTiers decides.
     */
    public static boolean areAllTiersAvailable(EventBuyTicketsModel eventBuyTicketsModel) {
        Iterator<EventTicketTierModel> it = ((ImmutableList) eventBuyTicketsModel.getTierModels()).iterator();
        while (it.hasNext()) {
            EventTicketTierModel next = it.next();
            if (next.getSaleStatus() == GraphQLTicketTierSaleStatus.ON_SALE && !hasPricedItems(next.getLinkedTiers())) {
                continue;
            } else {
                return false;
            }
        }
        return !hasPricedItems(eventBuyTicketsModel.getTiers());
    }

    /**
     * Whether the event's tickets can only be looked at: no tier offers a quantity to buy. An event
     * with no tiers can only be looked at too.
     */
    public static boolean getAvailableQuantities(EventBuyTicketsModel eventBuyTicketsModel) {
        for (Object tier : eventBuyTicketsModel.getTierModels()) {
            // A null list and an empty list both count as nothing to buy; the first tier with a
            // non-empty list ends the scan.
            ImmutableList quantities = ((EventTicketTierModel) tier).allowedQuantities;
            if (quantities != null && !quantities.isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
