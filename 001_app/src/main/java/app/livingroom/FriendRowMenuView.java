package app.livingroom;

import android.content.Context;
import android.view.MenuItem;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * An action-sheet menu with an optional header and title rows. One click listener can serve
 * every item, and the sheet may be told to stay up after a tap (its listener then closes it).
 */
public class FriendRowMenuView extends MenuBuilder {
    /** The assisted provider (binding 26668) whose A1V(context) builds these menus. */
    private static final int PROVIDER_ID = 26668;

    public CharSequence header;
    /** Whether the items' descriptions show under their titles. */
    public boolean showDescriptions;
    public boolean autoDismiss = true;
    private MenuItem.OnMenuItemClickListener itemClickListener;

    public FriendRowMenuView(InjectorLike injector, Context context) {
        super(context);
    }

    public static APAProviderShape0S0000000 getInstance(InjectorLike injector) {
        return new APAProviderShape0S0000000(injector, PROVIDER_ID);
    }

    /** The provider that makes these menus for the locator's injector. */
    public static APAProviderShape0S0000000 createMenuBuilderProvider(ServiceLocator locator) {
        return getInstance(locator);
    }

    public final void setHeader(CharSequence header) {
        this.header = header;
    }

    /** A title row: shown like an item, but it can't be chosen. */
    public final MenuItemBuilder addTitle(CharSequence title) {
        MenuItemBuilder item = addItem(title);
        item.setEnabled(false);
        return item;
    }

    /** An item for menu that is not added yet, so the caller can finish it first. */
    public final MenuItemBuilder createItem(MenuBuilder menu, int itemId, int order, CharSequence title) {
        return menu.newItem(NONE, itemId, order, title);
    }

    @Override
    public MenuItemBuilder addItem(MenuItemBuilder item) {
        if (this.itemClickListener != null && item.clickListener == null) {
            item.setOnMenuItemClickListener(this.itemClickListener);
        }
        return super.addItem(item);
    }

    /** The listener for every item added before or after, unless an item has its own. */
    public final void setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener listener) {
        this.itemClickListener = listener;
        for (int i = 0; i < size(); i++) {
            MenuItemBuilder item = (MenuItemBuilder) getItem(i);
            if (item.clickListener == null) {
                item.setOnMenuItemClickListener(listener);
            }
        }
    }

    /** Brings the items in line with the menu's settings: their descriptions shown or not. */
    public final void notifyDataSetChanged() {
        for (int i = 0; i < size(); i++) {
            MenuItemBuilder item = (MenuItemBuilder) getItem(i);
            if (item.description != null) {
                item.setSubtitle(this.showDescriptions ? item.description : null);
            }
        }
    }
}
