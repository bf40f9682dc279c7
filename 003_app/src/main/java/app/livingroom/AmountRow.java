/*
 * Row model pairing a currency amount with a label, both copied from the builder, whose items fill
 * the base list.
 */
package app.livingroom;

import com.facebook.payments.currency.CurrencyAmount;

public final class AmountRow extends ComponentRowBase {
    public final CurrencyAmount amount;
    public final String label;

    public AmountRow(AmountRowBuilder amountDetails) {
        super(amountDetails.items);
        this.amount = amountDetails.amount;
        this.label = amountDetails.label;
    }
}
