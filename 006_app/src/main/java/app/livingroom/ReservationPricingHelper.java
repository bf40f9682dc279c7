package app.livingroom;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.payments.currency.CurrencyAmount;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;

/**
 * Prices a ticket selection: each tier picked costs its price times the count picked, and the
 * extra charges given are added. The totals list the tiers picked.
 */
public final class ReservationPricingHelper {
    public ReservationPricingHelper(InjectorLike injector) {
    }

    public final PurchaseTotals computeTotals(EventBuyTicketsModel model, ImmutableList extraCharges) {
        String currency = model.getPurchaseData() == null ? null : model.getPurchaseData().currency;
        BigDecimal total = BigDecimal.ZERO;
        ImmutableList.Builder picked = ImmutableList.builder();
        for (Object tier : model.getTierModels()) {
            EventTicketTierModel tierModel = (EventTicketTierModel) tier;
            if (tierModel.selectedQuantity <= 0) {
                continue;
            }
            picked.add(tierModel);
            if (tierModel.price != null) {
                if (currency == null) {
                    currency = tierModel.price.currency;
                }
                total = total.add(tierModel.price.amount.multiply(BigDecimal.valueOf(tierModel.selectedQuantity)));
            }
        }
        for (Object charge : extraCharges) {
            if (charge instanceof CurrencyAmount) {
                total = total.add(((CurrencyAmount) charge).amount);
            }
        }
        // With no currency given anywhere, the amount is in the device locale's currency.
        if (currency == null) {
            currency = Currency.getInstance(Locale.getDefault()).getCurrencyCode();
        }
        return new PurchaseTotals(new CurrencyAmount(currency, total), picked.build());
    }
}
