/*
 * A click listener that ignores the clicked view and passes its fixed ActionItem to the
 * ItemActionHandler. One handler can therefore take clicks from many views, each bound to its own
 * item.
 */
package app.livingroom;

import android.view.View;

public final class ItemActionClickListener implements View.OnClickListener {
    public final ItemActionHandler handler;
    public final ActionItem item;

    public ItemActionClickListener(ItemActionHandler itemActionHandler, ActionItem actionItem) {
        this.handler = itemActionHandler;
        this.item = actionItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.handler.handleItemAction(this.item);
    }
}
