/*
 * Opens a dismissible popup menu on tap, anchored at the block's emailAnchor, with one item per
 * entry in emails. Choosing an item is handled by an EmailMenuItemClickListener, which reads the
 * item's title back as the selected email.
 */
package app.livingroom;

import android.view.View;

import com.google.common.collect.ImmutableList;

public final class EmailChoiceClickListener implements View.OnClickListener {
    public final EmailCtaBlockView block;
    public final ImmutableList emails;

    public EmailChoiceClickListener(EmailCtaBlockView subscriptionBlock, ImmutableList immutableList) {
        this.block = subscriptionBlock;
        this.emails = immutableList;
    }

    @Override
    public final void onClick(View view) {
        ContextualMenuBuilder contextualMenuBuilder = new ContextualMenuBuilder(((BaseBlockView) this.block).getContext());
        ((PopoverWindow) contextualMenuBuilder).setAnchor(this.block.emailAnchor);
        contextualMenuBuilder.setDismissible(true);
        PopupMenu build = contextualMenuBuilder.build();
        // Each title is the entry's toString(), so the list entries must render as the email text.
        // An empty list gives a menu with no items.
        for (int i = 0; i < this.emails.size(); i++) {
            MenuItemBuilder addItem = build.addItem(this.emails.get(i).toString());
            addItem.setIconRes(2132149198);
            // Each item gets a new listener, and every one of them shares this instance so it
            // reaches the same block.
            addItem.clickListener = new EmailMenuItemClickListener(this);
        }
        build.setOnDismissListener(null);
        ((PopoverWindow) contextualMenuBuilder).refreshPosition();
    }
}
