/*
 * Finds the changed friend by id in the list fragment's items and, if present, redraws the
 * adapter. For status A03 or A04 it also tells the host that friends changed.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;

/**
 * Listener for changes to a friend suggestion status.
 * Refreshes the list and notifies the host for some status changes.
 */
public final class SuggestionStatusChangeListener implements FriendStatusListener {
    public final FriendsListFragment listFragment;

    public SuggestionStatusChangeListener(FriendsListFragment listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public void onFriendStatusChanged(long friendId, GraphQLFriendshipStatus newStatus) {
        FriendsListFragment fragment = listFragment;
        int index = -1;
        int n = fragment.items.size();
        int i = 0;
        while (true) {
            if (i >= n) break;
            Object item = fragment.items.get(i);
            // Non-FriendModel items are skipped by the instanceof check before the cast. The first
            // match ends the search, and the size is read once before the loop.
            if (item instanceof FriendModel && ((FriendModel) item).getId() == friendId) {
                index = i;
                break;
            }
            i++;
        }
        if (index != -1) {
            listFragment.adapter.notifyDataSetChanged();
            if (newStatus == GraphQLFriendshipStatus.A03 ||
                newStatus == GraphQLFriendshipStatus.A04) {
                listFragment.host.notifyFriendsChanged();
            }
        }
    }
}
