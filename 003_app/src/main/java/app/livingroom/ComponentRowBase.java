/*
 * Base for extension rows that carry an item list and report a row type derived from their
 * concrete class.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public abstract class ComponentRowBase {
    public final ImmutableList items;

    public ComponentRowBase(ImmutableList immutableList) {
        this.items = immutableList;
    }

    /**
     * Checks subclasses in a fixed order and returns the first match. Any class not listed,
     * AmountRow included, falls through to AMOUNT_EXTENSION, so a new subclass needs its own check
     * here or it is reported as an amount row.
     */
    public final RowType getRowType() {
        if (this instanceof RedeemableVoucherRow) {
            return RowType.REDEEMABLE_VOUCHER_EXTENSION;
        }
        if (this instanceof ProgressRow) {
            return RowType.PROGRESS_EXTENSION;
        }
        if (this instanceof PriceListRow) {
            return RowType.PRICE_LIST_EXTENSION;
        }
        if (this instanceof OrderSummaryRow) {
            return RowType.ORDER_SUMMARY_EXTENSION;
        }
        if (this instanceof ImageWithTextRow) {
            return RowType.IMAGE_WITH_TEXT_VIEW_EXTENSION;
        }
        if (this instanceof ImageRow) {
            return RowType.IMAGE_VIEW_EXTENSION;
        }
        if (this instanceof FooterRow) {
            return RowType.FOOTER_EXTENSION;
        }
        if (this instanceof FbpayImageWithTextRow) {
            return RowType.FBPAY_IMAGE_WITH_TEXT_VIEW_EXTENSION;
        }
        if (this instanceof FacepileRow) {
            return RowType.FACEPILE_EXTENSION;
        }
        return this instanceof ButtonViewRow ? RowType.BUTTON_VIEW_EXTENSION : RowType.AMOUNT_EXTENSION;
    }
}
