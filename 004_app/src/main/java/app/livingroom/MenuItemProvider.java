package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * An action of a page's action bar: the item shown in the bar, the compact item shown when the
 * bar is short of room, its sub-actions, and what a tap on it does. An action provides each
 * through whichever of the names below it implements.
 */
public interface MenuItemProvider {
    default MenuItem2 getActionItem() {
        return buildActionItem();
    }

    default MenuItem2 buildActionItem() {
        return getMenuItem();
    }

    default MenuItem2 getMenuItem() {
        return createPrimaryAction();
    }

    default MenuItem2 createPrimaryAction() {
        return null;
    }

    default MenuItem2 getCompactMenuItem() {
        return buildCompactItem();
    }

    default MenuItem2 buildCompactItem() {
        return createSecondaryAction();
    }

    default MenuItem2 createSecondaryAction() {
        return null;
    }

    default ImmutableList getSubItems() {
        return getExtraActions();
    }

    default ImmutableList getExtraActions() {
        return ImmutableList.of();
    }

    default void dispatch(ActionClickEvent event) {
        onActionClicked(event);
    }

    default void onActionClicked(ActionClickEvent event) {
        onMenuItemClick(event);
    }

    default void onMenuItemClick(ActionClickEvent event) {
        onActionSelected(event);
    }

    default void onActionSelected(ActionClickEvent event) {
    }
}
