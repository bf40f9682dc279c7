package app.livingroom;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.payments.currency.CurrencyAmount;

import java.util.Comparator;

/**
 * Orders ticket tiers by price and derives the seat filter that a model's tiers allow.
 */
public final class TierComparators {
    /** Cheapest first. A tier without a price sorts after every priced tier. */
    public static final Comparator<EventTicketTierModel> DEFAULT = new Comparator<EventTicketTierModel>() {
        @Override
        public int compare(EventTicketTierModel first, EventTicketTierModel second) {
            if (first.price == null || second.price == null) {
                return first.price == second.price ? 0 : (first.price == null ? 1 : -1);
            }
            return first.price.compareTo(second.price);
        }
    };

    private TierComparators() {
    }

    /**
     * The price range and quantity range across all tiers, with the whole price range selected and
     * the model's quantity as the selected quantity. An empty tier list leaves prices null and
     * quantities 0.
     */
    public static TicketFilterState buildFilterState(EventBuyTicketsModel model) {
        SeatFilterQueryBuilder builder = new SeatFilterQueryBuilder();
        CurrencyAmount minPrice = null;
        CurrencyAmount maxPrice = null;
        int minQuantity = Integer.MAX_VALUE;
        int maxQuantity = 0;
        for (Object item : model.getTierModels()) {
            EventTicketTierModel tier = (EventTicketTierModel) item;
            if (tier.price != null) {
                if (minPrice == null || tier.price.compareTo(minPrice) < 0) {
                    minPrice = tier.price;
                }
                if (maxPrice == null || tier.price.compareTo(maxPrice) > 0) {
                    maxPrice = tier.price;
                }
            }
            minQuantity = Math.min(minQuantity, tier.minQuantity);
            maxQuantity = Math.max(maxQuantity, tier.maxQuantity);
        }
        builder.minPrice = minPrice;
        builder.maxPrice = maxPrice;
        builder.selectedMinPrice = minPrice;
        builder.selectedMaxPrice = maxPrice;
        builder.minQuantity = minQuantity == Integer.MAX_VALUE ? 0 : minQuantity;
        builder.maxQuantity = maxQuantity;
        builder.selectedQuantity = model.quantity;
        return new TicketFilterState(builder);
    }
}
