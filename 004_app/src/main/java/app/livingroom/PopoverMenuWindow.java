/*
 * One PopoverMenu lives as long as the window; callers fill it through getMenu, then each
 * showFromView builds a fresh platform PopupMenu from its entries and keeps it so dismiss can
 * close it.
 */
package app.livingroom;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

/** A menu that pops up from a view and lists the entries of its PopoverMenu. */
public final class PopoverMenuWindow {
    private final Context context;
    private final PopoverMenu menu = new PopoverMenu();
    private PopupMenu.OnDismissListener dismissListener;
    private PopupMenu popup;

    public PopoverMenuWindow(Context context) {
        this.context = context;
    }

    public final PopoverMenu getMenu() {
        return this.menu;
    }

    public final void setDismissListener(PopupMenu.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public final void showFromView(View anchor) {
        PopupMenu popup = new PopupMenu(this.context, anchor);
        int order = 0;
        for (PopoverMenuItem item : this.menu.items) {
            CharSequence title = item.title != null ? item.title : this.context.getText(item.titleRes);
            // Order counts up from 0, so rows keep the order entries were added; group and item
            // ids are both NONE, so taps are told apart only by each entry's own listener.
            MenuItem added = popup.getMenu().add(Menu.NONE, Menu.NONE, order++, title);
            added.setOnMenuItemClickListener(item.clickListener);
        }
        popup.setOnDismissListener(this.dismissListener);
        this.popup = popup;
        popup.show();
    }

    public final void dismiss() {
        // Before the first showFromView this does nothing; afterwards it closes the popup shown
        // most recently.
        if (this.popup != null) {
            this.popup.dismiss();
        }
    }
}
