package app.livingroom;

import android.view.View;

/**
 * Ids chosen at run time for menu items: a fresh view id, and the chat icon that items opening a
 * Messenger conversation carry.
 */
public final class MenuItemIds {
    private MenuItemIds() {
    }

    public static int nextId() {
        return View.generateViewId();
    }

    public static int getIconId() {
        return android.R.drawable.sym_action_chat;
    }

    public static int getActionLinkItemId() {
        return getIconId();
    }
}
