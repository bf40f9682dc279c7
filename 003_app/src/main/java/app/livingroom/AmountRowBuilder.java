/*
 * The amount and items are fixed at construction, while the label, subtitle, decoration and
 * description fields are public and can be set freely; any left unset stay null.
 */
package app.livingroom;

import com.facebook.payments.currency.CurrencyAmount;
import com.google.common.collect.ImmutableList;

/**
 * Collects an amount row's amount, items and decorations before AmountRow copies them.
 */
public final class AmountRowBuilder {
    /**
     * This is set only by the constructor, which does not check it for null.
     */
    public final CurrencyAmount amount;
    public final ImmutableList items;
    public String label;
    public String subtitle;
    public String leftDecorationText;
    public String rightDecorationText;
    public String leftDecorationDescription;
    public String rightDecorationDescription;
    public String leftDecorationBadgeText;
    public String contentDescription;
    /**
     * Like the string fields, this stays null unless a caller assigns it.
     */
    public ImmutableList extraComponents;

    public AmountRowBuilder(CurrencyAmount amount, ImmutableList items) {
        this.amount = amount;
        this.items = items;
    }
}
