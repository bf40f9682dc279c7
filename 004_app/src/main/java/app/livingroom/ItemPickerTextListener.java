/*
 * Asks the fragment's component renderer to refresh when the search field's clear action fires, so
 * the picker's list is rebuilt.
 */
package app.livingroom;

import com.facebook.groups.mall.admin.activitylogv2.GroupsAdminActivityLogFilterItemPickerFragment;

/**
 * Clearing the picker's search shows every item again.
 */
public final class ItemPickerTextListener implements ClearableEditText.ClearListener {
    public final GroupsAdminActivityLogFilterItemPickerFragment fragment;

    public ItemPickerTextListener(GroupsAdminActivityLogFilterItemPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClearText() {
        this.fragment.componentRenderer.refresh();
    }
}
