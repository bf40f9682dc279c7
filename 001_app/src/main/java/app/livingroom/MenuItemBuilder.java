/*
 * Implements MenuItem as a plain holder of one row's state for a MenuBuilder, with setters that
 * return the item for chaining. On top of the interface it carries a subtitle, a description and a
 * layout id for richer rows. invoke runs the click listener and falls back to the intent, started
 * from the menu's context. The icon is kept as either a drawable or a resource id, and the
 * resource is loaded on the first getIcon. Expanding the action view only flips a flag, after the
 * expand listener agrees.
 */
package app.livingroom;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * One row of a MenuBuilder: a title with an optional subtitle and icon, and the listener run when
 * the row is picked.
 */
public class MenuItemBuilder implements MenuItem {
    public final MenuBuilder menu;
    /**
     * Id, group and order are fixed at construction. Order is the key MenuBuilder sorts by, so an
     * inserted item never moves out of place.
     */
    private final int itemId;
    private final int groupId;
    private final int order;
    private CharSequence title;
    private CharSequence titleCondensed;
    private CharSequence subtitle;
    private Drawable iconDrawable;
    private int iconRes;
    private Intent intent;
    private char numericShortcut;
    private char alphabeticShortcut;
    private boolean checkable;
    private boolean checked;
    private boolean visible = true;
    private boolean enabled = true;
    private View actionView;
    private ActionProvider actionProvider;
    public MenuItem.OnMenuItemClickListener clickListener;
    private MenuItem.OnActionExpandListener expandListener;
    private boolean expanded;

    public MenuItemBuilder(MenuBuilder menu, int groupId, int itemId, int order, CharSequence title) {
        this.menu = menu;
        this.groupId = groupId;
        this.itemId = itemId;
        this.order = order;
        this.title = title;
    }

    /** Runs the click listener, then the item's intent if the listener did not handle it. */
    public boolean invoke() {
        // A null listener, or one returning false, falls through to the intent.
        if (clickListener != null && clickListener.onMenuItemClick(this)) {
            return true;
        }
        if (intent != null) {
            // Starts the intent from the menu's context and reports the item as handled.
            menu.context.startActivity(intent);
            return true;
        }
        return false;
    }

    /** The line explaining the item; shown under the title in a menu that shows descriptions. */
    public CharSequence description;

    public MenuItemBuilder setDescription(CharSequence description) {
        this.description = description;
        // Copies the description into the subtitle unless the menu is a FriendRowMenuView with
        // showDescriptions off; in that case only description is stored. A later setSubtitle
        // overrides either way.
        if (!(this.menu instanceof FriendRowMenuView) || ((FriendRowMenuView) this.menu).showDescriptions) {
            this.subtitle = description;
        }
        return this;
    }

    public MenuItemBuilder setDescriptionRes(int descriptionRes) {
        return setDescription(this.menu.context.getResources().getString(descriptionRes));
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public MenuItemBuilder setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public MenuItemBuilder setSubtitleRes(int subtitleRes) {
        return setSubtitle(menu.context.getString(subtitleRes));
    }

    /** The layout the item's row is drawn with, in a menu whose rows take their own; 0 for the default row. */
    public int layoutId;

    public MenuItemBuilder setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public MenuItemBuilder setIconRes(int iconRes) {
        // Clears the drawable so getIcon loads the new resource. setIcon(Drawable) resets iconRes
        // to 0 the same way, so only one source is live at a time.
        this.iconRes = iconRes;
        this.iconDrawable = null;
        return this;
    }

    @Override
    public int getItemId() {
        return itemId;
    }

    @Override
    public int getGroupId() {
        return groupId;
    }

    @Override
    public int getOrder() {
        return order;
    }

    @Override
    public MenuItem setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    @Override
    public MenuItem setTitle(int title) {
        return setTitle(menu.context.getString(title));
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public MenuItem setTitleCondensed(CharSequence title) {
        this.titleCondensed = title;
        return this;
    }

    @Override
    public CharSequence getTitleCondensed() {
        // Falls back to the title whenever no condensed title has been set.
        return titleCondensed != null ? titleCondensed : title;
    }

    @Override
    public MenuItem setIcon(Drawable icon) {
        this.iconDrawable = icon;
        this.iconRes = 0;
        return this;
    }

    @Override
    public MenuItem setIcon(int iconRes) {
        return setIconRes(iconRes);
    }

    @Override
    public Drawable getIcon() {
        // Loads the drawable once and caches it, returning the same object until an icon setter
        // clears it. Returns null when neither a drawable nor a resource is set.
        if (iconDrawable == null && iconRes != 0) {
            iconDrawable = menu.context.getDrawable(iconRes);
        }
        return iconDrawable;
    }

    @Override
    public MenuItem setIntent(Intent intent) {
        this.intent = intent;
        return this;
    }

    @Override
    public Intent getIntent() {
        return intent;
    }

    @Override
    public MenuItem setShortcut(char numericChar, char alphaChar) {
        // A char of 0 leaves that shortcut unset for MenuBuilder's matching.
        this.numericShortcut = numericChar;
        this.alphabeticShortcut = alphaChar;
        return this;
    }

    @Override
    public MenuItem setNumericShortcut(char numericChar) {
        this.numericShortcut = numericChar;
        return this;
    }

    @Override
    public char getNumericShortcut() {
        return numericShortcut;
    }

    @Override
    public MenuItem setAlphabeticShortcut(char alphaChar) {
        this.alphabeticShortcut = alphaChar;
        return this;
    }

    @Override
    public char getAlphabeticShortcut() {
        return alphabeticShortcut;
    }

    @Override
    public MenuItem setCheckable(boolean checkable) {
        this.checkable = checkable;
        return this;
    }

    @Override
    public boolean isCheckable() {
        return checkable;
    }

    @Override
    public MenuItem setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public MenuItem setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public MenuItem setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean hasSubMenu() {
        // Always false, since the owning MenuBuilder refuses sub menus.
        return false;
    }

    @Override
    public SubMenu getSubMenu() {
        return null;
    }

    @Override
    public MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    @Override
    public ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    @Override
    public void setShowAsAction(int actionEnum) {
    }

    @Override
    public MenuItem setShowAsActionFlags(int actionEnum) {
        // Show-as-action flags are not stored; returning this keeps chained calls working.
        return this;
    }

    @Override
    public MenuItem setActionView(View view) {
        this.actionView = view;
        return this;
    }

    @Override
    public MenuItem setActionView(int resId) {
        // Inflated with no parent, so the root view's layout params from the resource are not
        // applied.
        return setActionView(View.inflate(menu.context, resId, null));
    }

    @Override
    public View getActionView() {
        return actionView;
    }

    @Override
    public MenuItem setActionProvider(ActionProvider actionProvider) {
        this.actionProvider = actionProvider;
        return this;
    }

    @Override
    public ActionProvider getActionProvider() {
        return actionProvider;
    }

    @Override
    public boolean expandActionView() {
        // Refuses when there is no action view or the view is already expanded, and asks the
        // listener only after those checks; a false reply keeps it collapsed.
        if (actionView == null || expanded || (expandListener != null && !expandListener.onMenuItemActionExpand(this))) {
            return false;
        }
        expanded = true;
        return true;
    }

    @Override
    public boolean collapseActionView() {
        // Only an expanded item can collapse, and a listener that returns false keeps it expanded.
        if (!expanded || (expandListener != null && !expandListener.onMenuItemActionCollapse(this))) {
            return false;
        }
        expanded = false;
        return true;
    }

    @Override
    public boolean isActionViewExpanded() {
        return expanded;
    }

    @Override
    public MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener listener) {
        this.expandListener = listener;
        return this;
    }
}
