/*
 * Implements Menu over a list of MenuItemBuilder rows kept sorted by their order value, with equal
 * orders kept in the order they were added. Every add path goes through newItem and then
 * addItem(MenuItemBuilder), which does the sorted insert; a subclass can override newItem to make
 * its own rows. Lookups, group changes and shortcut matching scan the list from the front. Any sub
 * menu request throws UnsupportedOperationException, and close does nothing.
 */
package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of an action sheet, in the order they were added; ActionSheetDialog shows them.
 */
public class MenuBuilder implements Menu {
    public final Context context;
    /**
     * Sorted ascending by getOrder, and getItem indexes follow this order.
     */
    private final List<MenuItemBuilder> items = new ArrayList<>();
    /**
     * Chooses which shortcut performShortcut and isShortcutKey compare: alphabetic when true,
     * numeric by default.
     */
    private boolean qwertyMode;
    /** Whether the sheet showing the menu draws its items' icons. */
    public boolean iconsEnabled = true;

    public MenuBuilder(Context context) {
        this.context = context;
    }

    public MenuItemBuilder addItem(CharSequence title) {
        // Menu.NONE is 0, so these items get group 0, id 0 and order 0, and sit before every item
        // with a positive order.
        return addItem(NONE, NONE, NONE, title);
    }

    public MenuItemBuilder addItem(int titleRes) {
        return addItem(context.getString(titleRes));
    }

    public MenuItemBuilder addItem(int itemId, int order, int titleRes) {
        return addItem(NONE, itemId, order, context.getString(titleRes));
    }

    /**
     * The single path the public and Menu add methods funnel through.
     */
    private MenuItemBuilder addItem(int groupId, int itemId, int order, CharSequence title) {
        return addItem(newItem(groupId, itemId, order, title));
    }

    /** The row made for a new item; a menu that shows richer rows makes its own kind. */
    protected MenuItemBuilder newItem(int groupId, int itemId, int order, CharSequence title) {
        return new MenuItemBuilder(this, groupId, itemId, order, title);
    }

    /** Adds an item made elsewhere, in the place its order gives it. */
    public MenuItemBuilder addItem(MenuItemBuilder item) {
        int order = item.getOrder();
        // Items with the same order keep the order they were added in.
        int index = items.size();
        // Walks back from the end past only the items with a strictly greater order. For orders
        // [0, 2, 2, 5], adding another 2 stops at index 3, giving [0, 2, 2, 2(new), 5].
        while (index > 0 && items.get(index - 1).getOrder() > order) {
            index--;
        }
        items.add(index, item);
        return item;
    }

    @Override
    public MenuItem add(CharSequence title) {
        return addItem(title);
    }

    @Override
    public MenuItem add(int titleRes) {
        return addItem(titleRes);
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        return addItem(groupId, itemId, order, title);
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, int titleRes) {
        return addItem(groupId, itemId, order, context.getString(titleRes));
    }

    @Override
    public SubMenu addSubMenu(CharSequence title) {
        // All four addSubMenu overloads end here.
        throw new UnsupportedOperationException("An action sheet has no sub menus");
    }

    @Override
    public SubMenu addSubMenu(int titleRes) {
        return addSubMenu(context.getString(titleRes));
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        return addSubMenu(title);
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
        return addSubMenu(titleRes);
    }

    @Override
    public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics, Intent intent, int flags, MenuItem[] outSpecificItems) {
        List<android.content.pm.ResolveInfo> found = context.getPackageManager().queryIntentActivityOptions(caller, specifics, intent, 0);
        // Without FLAG_APPEND_TO_GROUP the group's existing items are removed first, so a repeated
        // call replaces them instead of adding duplicates.
        if ((flags & FLAG_APPEND_TO_GROUP) == 0) {
            removeGroup(groupId);
        }
        for (int i = 0; i < found.size(); i++) {
            android.content.pm.ResolveInfo info = found.get(i);
            // A negative specificIndex means the match came from the general intent; otherwise the
            // matching specific intent is copied. Setting the component then makes the item start
            // exactly that activity.
            Intent target = new Intent(info.specificIndex < 0 ? intent : specifics[info.specificIndex]);
            target.setComponent(new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name));
            MenuItem item = add(groupId, itemId, order, info.loadLabel(context.getPackageManager())).setIntent(target);
            // Only matches from a specific intent fill their slot; other slots are left as they
            // were.
            if (outSpecificItems != null && info.specificIndex >= 0) {
                outSpecificItems[info.specificIndex] = item;
            }
        }
        // Equals the number of items just added.
        return found.size();
    }

    @Override
    public void removeItem(int id) {
        // Only the first item with that id, in sorted order, is removed; other items sharing the
        // id stay.
        MenuItem item = findItem(id);
        if (item != null) {
            items.remove(item);
        }
    }

    @Override
    public void removeGroup(int groupId) {
        // Goes backward so that removing an item does not shift indexes that are still to be
        // visited.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).getGroupId() == groupId) {
                items.remove(i);
            }
        }
    }

    @Override
    public void clear() {
        items.clear();
    }

    @Override
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
        for (MenuItemBuilder item : items) {
            if (item.getGroupId() == group) {
                item.setCheckable(checkable);
            }
        }
    }

    @Override
    public void setGroupVisible(int group, boolean visible) {
        for (MenuItemBuilder item : items) {
            if (item.getGroupId() == group) {
                item.setVisible(visible);
            }
        }
    }

    @Override
    public void setGroupEnabled(int group, boolean enabled) {
        for (MenuItemBuilder item : items) {
            if (item.getGroupId() == group) {
                item.setEnabled(enabled);
            }
        }
    }

    @Override
    public boolean hasVisibleItems() {
        for (MenuItemBuilder item : items) {
            if (item.isVisible()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MenuItem findItem(int id) {
        for (MenuItemBuilder item : items) {
            if (item.getItemId() == id) {
                return item;
            }
        }
        return null;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public MenuItem getItem(int index) {
        // Follows the sorted order, and an index outside the list throws
        // IndexOutOfBoundsException.
        return items.get(index);
    }

    @Override
    public void close() {
    }

    @Override
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        for (MenuItemBuilder item : items) {
            char shortcut = qwertyMode ? item.getAlphabeticShortcut() : item.getNumericShortcut();
            // A shortcut of 0 means none is set. Matching ignores case, and the first enabled
            // match in sorted order is invoked and its result returned.
            if (shortcut != 0 && item.isEnabled() && Character.toLowerCase(shortcut) == Character.toLowerCase((char) event.getUnicodeChar())) {
                return item.invoke();
            }
        }
        return false;
    }

    @Override
    public boolean isShortcutKey(int keyCode, KeyEvent event) {
        for (MenuItemBuilder item : items) {
            char shortcut = qwertyMode ? item.getAlphabeticShortcut() : item.getNumericShortcut();
            // Unlike performShortcut, a disabled item still counts as a match here.
            if (shortcut != 0 && Character.toLowerCase(shortcut) == Character.toLowerCase((char) event.getUnicodeChar())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean performIdentifierAction(int id, int flags) {
        MenuItem item = findItem(id);
        // A missing id or a disabled item returns false without invoking anything.
        return item != null && item.isEnabled() && ((MenuItemBuilder) item).invoke();
    }

    @Override
    public void setQwertyMode(boolean isQwerty) {
        this.qwertyMode = isQwerty;
    }
}
