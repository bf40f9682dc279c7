/*
 * Opens a dismissible popover below the block's subscriptionAnchor on tap. The builder is created
 * from the block's feature flags and context. The popover holds a single menu item, and clicks on
 * it go to a SubscriptionMenuClickListener for the same block.
 */
package app.livingroom;

import android.view.View;

public final class SubscriptionOptionsClickListener implements View.OnClickListener {
    public final EmailCtaBlockView subscriptionBlock;

    public SubscriptionOptionsClickListener(EmailCtaBlockView subscriptionBlock) {
        this.subscriptionBlock = subscriptionBlock;
    }

    @Override
    public final void onClick(View view) {
        EmailCtaBlockView subscriptionBlock = this.subscriptionBlock;
        // The flags come from the block's featureFlagsProvider at tap time, so each tap reads them
        // again.
        ContextualMenuBuilder rtlAwareLinearLayoutManager = new RtlAwareLinearLayoutManager((RichDocumentFlags) subscriptionBlock.featureFlagsProvider.get(), ((BaseBlockView) subscriptionBlock).getContext());
        ((PopoverWindow) rtlAwareLinearLayoutManager).setAnchor(subscriptionBlock.subscriptionAnchor);
        rtlAwareLinearLayoutManager.setDismissible(true);
        ((PopoverWindow) rtlAwareLinearLayoutManager).setPosition(TooltipPosition.BOTTOM);
        PopoverWindow popoverWindow = rtlAwareLinearLayoutManager;
        AlwaysFalseVisibility alwaysFalseVisibility = new AlwaysFalseVisibility();
        popoverWindow.helper = alwaysFalseVisibility;
        PopupMenu build = rtlAwareLinearLayoutManager.build();
        // When build returns null, no item is added and the position is not refreshed.
        if (build != null) {
            // The item takes its text from a string resource, and the menu holds only this one
            // item.
            MenuItemBuilder addItem = build.addItem(2131826718);
            addItem.setIconRes(2132149368);
            // The position is refreshed only after the item is added, and only inside this null
            // check.
            addItem.clickListener = new SubscriptionMenuClickListener(subscriptionBlock);
            ((PopoverWindow) rtlAwareLinearLayoutManager).refreshPosition();
        }
    }
}
