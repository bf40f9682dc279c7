/*
 * Applies a chosen email menu item to its block. The normalized title becomes selectedEmail, the
 * block's selection is updated with it, and selectedEmailText shows it inside a formatted resource
 * string.
 */
package app.livingroom;

import android.view.MenuItem;

import com.facebook.common.stringformat.StringFormatUtil;

public final class EmailMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final EmailChoiceClickListener choice;

    public EmailMenuItemClickListener(EmailChoiceClickListener emailChoiceClickListener) {
        this.choice = emailChoiceClickListener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The title passes through TextNormalizer before it is stored, so selectedEmail, and the
        // text shown below, may differ from the menu text.
        this.choice.block.selectedEmail = TextNormalizer.normalize(menuItem.getTitle().toString());
        EmailCtaBlockView subscriptionBlock = this.choice.block;
        EmailCtaBlockView.updateSelection(subscriptionBlock, subscriptionBlock.selectedEmail);
        String formatStrLocaleSafe = StringFormatUtil.formatStrLocaleSafe(((BaseBlockView) this.choice.block).getContext().getString(2131830399), this.choice.block.selectedEmail);
        this.choice.block.selectedEmailText.setText(formatStrLocaleSafe);
        // Returning true marks the click as handled.
        return true;
    }
}
