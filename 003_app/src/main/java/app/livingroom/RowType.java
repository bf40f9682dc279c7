/*
 * Kinds of receipt row; each carries mSelectable, which is true unless the constant passes false.
 */
package app.livingroom;

public enum RowType {
    ADDITIONAL_INSTRUCTION,
    IMAGE_VIEW_EXTENSION,
    IMAGE_WITH_TEXT_VIEW_EXTENSION,
    FBPAY_IMAGE_WITH_TEXT_VIEW_EXTENSION,
    NO_EXTENSION_COMPONENT,
    PRICE_LIST_EXTENSION,
    PROGRESS_EXTENSION,
    ORDER_SUMMARY_EXTENSION,
    /**
     * This participant type and the two divider types are the only rows that cannot be selected.
     */
    OTHER_PARTICIPANT(false),
    SINGLE_DIVIDER(false),
    SPACED_DOUBLE_DIVIDER(false),
    AMOUNT_EXTENSION,
    FOOTER_EXTENSION,
    REDEEMABLE_VOUCHER_EXTENSION,
    BUTTON_VIEW_EXTENSION,
    FACEPILE_EXTENSION;
    
    public final boolean mSelectable;

    private RowType() {
        this.mSelectable = true;
    }

    private RowType(boolean z) {
        this.mSelectable = z;
    }
}
