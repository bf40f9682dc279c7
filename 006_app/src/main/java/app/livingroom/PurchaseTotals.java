/*
 * Pairs a total amount with a tier list. The code shown reads only the amount, and where it builds
 * one itself it passes an empty tier list.
 */
package app.livingroom;

import com.facebook.payments.currency.CurrencyAmount;
import com.google.common.collect.ImmutableList;

public final class PurchaseTotals {
    public final CurrencyAmount amount;
    public final ImmutableList tiers;

    public PurchaseTotals(CurrencyAmount amount, ImmutableList tiers) {
        this.amount = amount;
        this.tiers = tiers;
    }
}
