package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * A receipt row for a voucher that can be redeemed: its texts, the formatted amount it is worth
 * (null when the price could not be read) and the receipt items under it.
 */
public final class RedeemableVoucherRow extends ComponentRowBase {
    public final String title;
    public final ActorListModel titleText;
    public final String subtitle;
    public final String formattedAmount;
    public final ActorListModel description;
    public final ActorListModel footerText;
    public final boolean enabled;

    public RedeemableVoucherRow(String title, ActorListModel titleText, String subtitle, String formattedAmount, ActorListModel description, ActorListModel footerText, ImmutableList items, boolean enabled) {
        super(items);
        this.title = title;
        this.titleText = titleText;
        this.subtitle = subtitle;
        this.formattedAmount = formattedAmount;
        this.description = description;
        this.footerText = footerText;
        this.enabled = enabled;
    }
}
