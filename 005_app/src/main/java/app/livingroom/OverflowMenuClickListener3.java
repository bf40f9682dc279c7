/*
 * Opens an action sheet for a guest list row with two items. The first is a fixed entry handled by
 * RemoveGuestMenuListener. The second takes its title, icon and click listener from the
 * constructor. Both icons are tinted with the primary glyph color resolved from the row's context.
 */
package app.livingroom;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

public final class OverflowMenuClickListener3 implements View.OnClickListener {
    public final GuestListRowView host;
    public final int titleRes;
    public final int iconRes;
    public final MenuItem.OnMenuItemClickListener clickListener;

    public OverflowMenuClickListener3(final GuestListRowView host, final int titleRes, final int iconRes,
            final MenuItem.OnMenuItemClickListener clickListener) {
        this.host = host;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.clickListener = clickListener;
    }

    @Override
    public final void onClick(final View v) {
        final Context context = this.host.getContext();
        // A fresh menu is built on every click, so items never accumulate across repeated clicks.
        final MenuBuilder menu = new MenuBuilderImpl(context);
        MenuItemBuilder removeItem = menu.addItem(2131824057);
        removeItem.setIcon(this.host.drawableFactory.getTintedDrawable(2132149368,
                ColorResolver2.resolve(this.host.getContext(), ColorToken.PRIMARY_GLYPH)));
        removeItem.clickListener = new RemoveGuestMenuListener(this.host);
        // The caller-supplied entry is added after the fixed entry and reuses the same tint.
        MenuItemBuilder actionItem = menu.addItem(this.titleRes);
        actionItem.setIcon(this.host.drawableFactory.getTintedDrawable(this.iconRes,
                ColorResolver2.resolve(this.host.getContext(), ColorToken.PRIMARY_GLYPH)));
        actionItem.clickListener = this.clickListener;
        // The dialog uses the same context as the menu.
        new ActionSheetDialog(context, menu).show();
    }
}
