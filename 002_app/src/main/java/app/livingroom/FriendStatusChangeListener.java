/*
 * Reacts to a status change for one user by searching the presenter's friendsItems for a friend
 * row with that id. If the row is found, the adapter redraws, and status A03 or A04 also refreshes
 * the request list. A user not in the list causes no work.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;

/**
 * Listener for friend status changes.
 * Finds the changed item and triggers UI refresh or request list update.
 */
public final class FriendStatusChangeListener implements FriendStatusListener {
    public final FriendsCenterPresenter presenter;

    public FriendStatusChangeListener(FriendsCenterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFriendStatusChanged(long userId, GraphQLFriendshipStatus newStatus) {
        FriendsCenterPresenter currentPresenter = presenter;
        // index stays -1 when nothing matches. The loop stops at the first match, so later items
        // with the same id are ignored.
        int index = -1;
        int i = 0;
        while (true) {
            if (i < currentPresenter.friendsItems.size()) {
                ListItem listItem = (ListItem) currentPresenter.friendsItems.get(i);
                // The view type is checked before the cast, so only FRIEND_ITEM_TYPE rows are cast
                // to FriendModel.
                if (VisibilityState2.FRIEND_ITEM_TYPE.equals(listItem.getViewType()) &&
                    ((FriendModel) listItem).getId() == userId) {
                    index = i;
                    break;
                } else {
                    i++;
                }
            } else {
                break;
            }
        }

        if (index != -1) {
            ((BaseAdapter2) presenter).notifyDataSetChanged();
            if (newStatus == GraphQLFriendshipStatus.A03 ||
                newStatus == GraphQLFriendshipStatus.A04) {
                FriendsCenterPresenter.refreshRequests(presenter);
            }
        }
    }
}
