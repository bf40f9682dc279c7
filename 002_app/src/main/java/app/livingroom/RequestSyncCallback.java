/*
 * Reconciles the friends center requests with a fresh server result. Each returned item is looked
 * up by id in the fragment's friendStatusMap, and only local RequestModel entries are touched.
 * Entries the server marks removed are dropped from the map and collected; the rest take the
 * server status when it differs. Collected removals are then removed from the fragment's requests
 * and the empty state is updated. Otherwise, a status change only redraws the adapter.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import com.google.common.collect.ImmutableList;

/**
 * ResultCallback6 invoked when the friends center query returns.
 * Removes requests flagged as removed and updates statuses from the server response.
 */
public final class RequestSyncCallback implements ResultCallback6 {
    public final FriendsCenterLoadTask loader;

    public RequestSyncCallback(FriendsCenterLoadTask fragment) {
        this.loader = fragment;
    }

    @Override
    public void onResult(Object result) {
        ImmutableList pendingRequests = (ImmutableList) result;
        // Collecting into a set lets every removal happen in one removeAll call after the loop.
        ImmutableSet.Builder removalAction = new ImmutableSet.Builder();
        boolean hasChanges = false;
        boolean hasRemovals = false;

        for (Object item : pendingRequests) {
            FriendModel serverRequest = (FriendModel) item;
            long serverUserId = serverRequest.getId();
            FriendStatusHolder localRequest =
                (FriendStatusHolder) loader.fragment.friendStatusMap.get(serverUserId);

            // An id missing from the map gives null, which fails instanceof, so unknown users are
            // skipped.
            if (localRequest instanceof RequestModel) {
                if (serverRequest.removed) {
                    loader.fragment.friendStatusMap.remove(serverUserId);
                    removalAction.add((RequestModel) localRequest);
                    hasRemovals = true;
                } else {
                    if (localRequest.getStatus() != serverRequest.getStatus()) {
                        localRequest.setStatus(serverRequest.getStatus());
                        hasChanges = true;
                    }
                }
            }
        }

        // Removals take precedence. The else branch redraws the adapter only when statuses changed
        // and nothing was removed.
        if (hasRemovals) {
            FriendsCenterFragment fragment = loader.fragment;
            ImmutableSet onRemoval = removalAction.build();
            fragment.requests.removeAll(onRemoval);
            FriendsCenterFragment.updateEmptyState(fragment);
            // The empty view appears only when the map is empty and no load is in progress.
            if (fragment.friendStatusMap.isEmpty() && !fragment.state.isLoading()) {
                FriendsCenterFragment.showEmptyState(fragment);
            }
        } else if (hasChanges) {
            ((BaseAdapter2) loader.fragment.adapter).notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Throwable error) {
        // Ignore sync failures
    }
}
