/*
 * Maps title-bar button specs to menu items and routes clicks back to them. populateMenu adds one
 * item per spec, up to four. A spec without its own id gets a reserved id from BUTTON_IDS by its
 * position. The spec also supplies the item's action view, tint, icon, title and flags.
 * handleMenuItemClick turns a clicked item's id back into a list index, and attachClickListeners
 * binds each action view to a listener by its menu position.
 */
package app.livingroom;

import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

public final class TitleBarMenus {
    /**
     * Four reserved item ids, given out by list position. There are only four, which caps how many
     * items populateMenu adds.
     */
    public static final ImmutableList BUTTON_IDS;

    /**
     * Returns true only when it found a spec and passed it on. A reserved id maps to its position
     * in BUTTON_IDS; otherwise the list is searched for a matching buttonId. Example: an item id
     * equal to BUTTON_IDS.get(2) selects list.get(2).
     */
    public static final boolean handleMenuItemClick(MenuItem item, List list, ViewClickHandler listener) {
        int index;
        int itemId = item.getItemId();
        int index2 = 0;
        Iterator it = BUTTON_IDS.iterator();
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            if (((Number) it.next()).intValue() == itemId) {
                index = index2;
                break;
            }
            index2++;
        }
        // Fall back to the buttons' own ids when the item is not one of the reserved ids
        if (index == -1) {
            int i = 0;
            Iterator it2 = list.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    i = -1;
                    break;
                }
                if (((TitleBarButtonSpec) it2.next()).buttonId == itemId) {
                    break;
                }
                i++;
            }
            index = i;
        }
        // Rejects an id found nowhere, and a reserved position beyond the list. Example: position
        // 3 with a two-spec list returns false.
        if (index < 0 || index >= list.size()) {
            return false;
        }
        // getActionView can be null for an item with no action view.
        listener.onViewClick(item.getActionView(), (TitleBarButtonSpec) list.get(index));
        return true;
    }

    public final void attachClickListeners(Menu menu, List list, ViewClickHandler listener) {
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            View actionView = menu.getItem(i).getActionView();
            if (actionView != null) {
                // Each listener gets the item's menu position i, which lines up with the list only
                // when the items were added in list order.
                actionView.setOnClickListener(new ActionViewClickListener(listener, list, i));
            }
        }
    }

    public static void populateMenu(Menu menu, List buttons) {
        Iterator it = buttons.iterator();
        int index = 0;
        while (it.hasNext()) {
            TitleBarButtonSpec spec = (TitleBarButtonSpec) it.next();
            int buttonId2 = spec.buttonId;
            int itemId = buttonId2;
            // index counts every spec, including those with their own ids, so the reserved id
            // always matches the spec's position in the list.
            if (buttonId2 == -1) {
                itemId = ((Number) BUTTON_IDS.get(index)).intValue();
            }
            // Group 0 and order 0. The empty title is replaced below when the spec has one.
            MenuItem add = menu.add(0, itemId, 0, "");
            View customView = spec.customView;
            // A custom view wins over actionViewResId, and then neither tint nor init params are
            // applied.
            if (customView != null) {
                add.setActionView(customView);
            } else {
                int actionViewResId = spec.actionViewResId;
                if (actionViewResId != 0) {
                    add.setActionView(actionViewResId);
                    View actionView = add.getActionView();
                    if (actionView != null) {
                        if (actionView instanceof TitleBarButton) {
                            int i = spec.disabledGlyphColor;
                            // The disabled colour is used only for a disabled spec whose
                            // disabledGlyphColor is not -1. Example: enabled false with
                            // disabledGlyphColor -1 falls back to glyphColor.
                            if (spec.enabled || i == -1) {
                                i = spec.glyphColor;
                            }
                            ((TitleBarButton) actionView).setButtonTintColor(i);
                        }
                        if (actionView instanceof CustomTitleBarButtonView) {
                            ((CustomTitleBarButtonView) actionView).setCustomButtonInitParams(spec.customButtonInitParams);
                        }
                        actionView.setContentDescription(spec.contentDescription);
                        actionView.setSelected(spec.selected);
                    }
                }
            }
            // A resource icon takes priority over the drawable.
            if (spec.iconResId != -1) {
                add.setIcon(spec.iconResId);
            } else {
                Drawable icon = spec.icon;
                if (icon != null) {
                    add.setIcon(icon);
                }
            }
            String title = spec.title;
            if (title != null) {
                add.setTitle((CharSequence) title);
            }
            String contentDescription = spec.contentDescription;
            if (contentDescription != null) {
                MenuItemCompatHelper.setContentDescription(add, contentDescription);
            }
            add.setShowAsAction(spec.showAsAction);
            add.setEnabled(spec.enabled);
            index++;
            // Stops after BUTTON_IDS.size() items, so specs past the fourth are never added.
            if (index >= BUTTON_IDS.size()) {
                return;
            }
        }
    }

    static {
        BUTTON_IDS = ImmutableList.of(Integer.valueOf(2131304608), Integer.valueOf(2131304609),
                Integer.valueOf(2131304610), Integer.valueOf(2131304611));
    }
}
