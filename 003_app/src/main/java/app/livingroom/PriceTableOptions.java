/*
 * Mutable flags for a checkout price table, either set to defaults or copied from existing
 * PaymentsPriceTableParams.
 */
package app.livingroom;

import com.facebook.payments.checkout.model.PaymentsPriceTableParams;

public final class PriceTableOptions {
    public boolean showTotal;
    public boolean showSummary;
    public boolean showHeader;
    /** Whether the price table opens with its lines shown. */
    public boolean expanded;

    /**
     * Defaults are total shown, with summary, header and expanded off.
     */
    public PriceTableOptions() {
        this.showTotal = true;
    }

    /**
     * Copies all four flags, after passing the argument to ArgumentChecks.checkNotNull.
     */
    public PriceTableOptions(PaymentsPriceTableParams paymentsPriceTableParams) {
        ArgumentChecks.checkNotNull(paymentsPriceTableParams);
        this.showSummary = paymentsPriceTableParams.showSummary;
        this.showTotal = paymentsPriceTableParams.showTotal;
        this.showHeader = paymentsPriceTableParams.showHeader;
        this.expanded = paymentsPriceTableParams.expanded;
    }
}
