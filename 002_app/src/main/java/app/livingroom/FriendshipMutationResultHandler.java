/*
 * Receives the outcome of a friendship mutation for one suggestion. On success with a removal
 * handler present, it finds the friend by id in the fragment's suggestions, removes it there and
 * from friendStatusMap, lowers the tab badge and updates the empty state. A success with no match
 * changes nothing. In every other case the friend gets targetStatus, becomes active and the
 * adapter redraws, settling the click listeners' optimistic change. onSuccess separately lowers
 * the badge on the presenter's home fragment.
 */
package app.livingroom;

import com.facebook.friending.center.FriendsCenterHomeFragment;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;

/**
 * FriendshipMutationCallback for friendship status mutations.
 * When the result is positive and a removal handler exists, removes the item
 * from the suggestion list; otherwise applies the given status and re-enables the item.
 */
public final class FriendshipMutationResultHandler implements FriendshipMutationCallback {
    public final FriendsCenterPresenter presenter;
    public final FriendSuggestionModel friend;
    public final GraphQLFriendshipStatus targetStatus;

    public FriendshipMutationResultHandler(FriendsCenterPresenter presenter,
                                            FriendSuggestionModel friend,
                                            GraphQLFriendshipStatus status) {
        this.presenter = presenter;
        this.friend = friend;
        this.targetStatus = status;
    }

    @Override
    public void onMutationResult(boolean succeeded, Throwable error, int i) {
        if (succeeded) {
            RemovalHandler removalHandler = presenter.removalHandler;
            if (removalHandler != null) {
                long friendId = friend.getId();
                FriendsCenterFragment fragment = removalHandler.fragment;
                // Linear search by id that stops at the first match. index ends at -1 when no
                // suggestion matches.
                int index = 0;
                while (true) {
                    if (index < fragment.suggestions.size()) {
                        if (((FriendSuggestionModel) fragment.suggestions.get(index)).getId() == friendId) {
                            break;
                        } else {
                            index++;
                        }
                    } else {
                        index = -1;
                        break;
                    }
                }
                if (index != -1) {
                    removalHandler.fragment.suggestions.remove(index);
                    // friendStatusMap is keyed by a boxed Long, so the id is boxed before the
                    // remove.
                    removalHandler.fragment.friendStatusMap.remove(Long.valueOf(friendId));
                    FriendsCenterTabsModel tabsModel = removalHandler.fragment.tabsHolder.tabsModel;
                    if (tabsModel.badgeCount != tabsModel.badgeCount - 1) {
                        // After the decrement, the observable is notified so that badge observers
                        // can redraw.
                        tabsModel.badgeCount--;
                        ((AdapterObserverHolder) (Object) tabsModel).observable.notifyChanged();
                    }
                    FriendsCenterFragment.updateEmptyState(removalHandler.fragment);
                    // The empty view is shown only when no statuses remain and the state is not
                    // loading, so a list that is still fetching is not shown as empty.
                    boolean isRefreshing = removalHandler.fragment.state.isLoading();
                    if (removalHandler.fragment.friendStatusMap.isEmpty() && !isRefreshing) {
                        FriendsCenterFragment.showEmptyState(removalHandler.fragment);
                    }
                }
                // Returning here skips the status reset below, even when the friend was not found
                // in suggestions.
                return;
            }
        }
        // Reached on failure, or on success when the presenter has no removal handler.
        friend.setStatus(targetStatus);
        friend.active = true;
        ((BaseAdapter2) presenter).notifyDataSetChanged();
    }

    @Override
    public void onSuccess() {
        // When no home fragment is attached, the badge is left unchanged.
        FriendsCenterHomeFragment fragment = presenter.homeFragment;
        if (fragment == null) {
            return;
        }
        FriendsCenterTabsModel tabsModel = fragment.tabsModel;
        if (tabsModel.badgeCount != tabsModel.badgeCount - 1) {
            tabsModel.badgeCount--;
            ((AdapterObserverHolder) (Object) tabsModel).observable.notifyChanged();
        }
    }
}
