package app.livingroom;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.payments.currency.CurrencyAmount;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.math.BigDecimal;

/** What the ticket screens read off a buy-tickets model as a whole. */
public final class TicketUtils {
    /** Whether any tier of the model can be bought now or in pre-sale. */
    public static boolean isOnSale(EventBuyTicketsModel model) {
        ImmutableList tiers = model.getTierModels();
        return tiers != null && Iterables.any(tiers, TicketingModel.IS_PURCHASABLE);
    }

    /** The price of the picked tickets: each tier's price times its picked quantity; null when none is picked. */
    public static CurrencyAmount getTotal(EventBuyTicketsModel model) {
        CurrencyAmount total = null;
        ImmutableList tiers = model.getTierModels();
        for (int i = 0; tiers != null && i < tiers.size(); i++) {
            EventTicketTierModel tier = (EventTicketTierModel) tiers.get(i);
            if (tier.selectedQuantity <= 0 || tier.price == null) {
                continue;
            }
            CurrencyAmount subtotal = new CurrencyAmount(tier.price.currency, tier.price.amount.multiply(BigDecimal.valueOf(tier.selectedQuantity)));
            total = total == null ? subtotal : total.add(subtotal);
        }
        return total;
    }
}
