/*
 * Moves one entry within the fragment's own items list in place, so the fragment sees the new
 * order without a copy.
 */
package app.livingroom;

import com.facebook.groups.targetedtab.ui.component.editpinorder.GroupsTabEditGroupListFragment;

/** Applies each move of the pin-order list to the fragment's groups. */
public final class EditListEventListenerImpl implements EditListEventListener {
    public final GroupsTabEditGroupListFragment fragment;

    public EditListEventListenerImpl(GroupsTabEditGroupListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        java.util.List items = this.fragment.items;
        if (fromPosition < 0 || fromPosition >= items.size() || toPosition < 0 || toPosition >= items.size()) {
            return;
        }
        // Removing first shifts later items left, so toPosition counts in the shortened list:
        // moving 0 to 2 in [a,b,c] gives [b,c] and then [b,c,a].
        items.add(toPosition, items.remove(fromPosition));
    }
}
