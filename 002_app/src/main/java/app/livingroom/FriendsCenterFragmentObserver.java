/*
 * Watches items added to the friends center and records that each one was seen. Request models are
 * fetched once per id through the fragment's request fetcher, and their ids go into
 * requestSeenIds. Suggestion models are logged through RequestSeenLogger and flagged seen. When
 * the fragment's A1a check is false, items go into pendingRequests or pendingSuggestions instead
 * of being handled now.
 */
package app.livingroom;

import androidx.fragment.app.Fragment;

/**
 * Observer for FriendsCenterFragment item changes.
 * Routes newly seen requests to the request fetcher and suggestions
 * to the seen logger; items arriving while the fragment is not ready are queued.
 */
public final class FriendsCenterFragmentObserver extends BaseFriendsObserver {
    public final FriendsCenterFragment homeFragment;

    public FriendsCenterFragmentObserver(FriendsCenterFragment fragment) {
        this.homeFragment = fragment;
    }

    @Override
    public void onItemAdded(Object item) {
        if (item instanceof RequestModel) {
            FriendModel request = (RequestModel) item;
            long id = request.getId();
            // requestSeenIds is the dedup key for requests, so an id handled earlier is skipped
            // even when a new model object carries it.
            if (!homeFragment.requestSeenIds.contains(id)) {
                FriendsCenterFragment fragment = homeFragment;
                if (!((Fragment) fragment).A1a()) {
                    // A queued request's id is not added to requestSeenIds. The same id can
                    // therefore be queued more than once before the fragment is ready.
                    fragment.pendingRequests.add(request);
                } else {
                    FriendRequestFetcher friendRequestFetcher = fragment.friendRequestFetcher;
                    String sessionId = fragment.sessionId;
                    String name = request.requestName;
                    friendRequestFetcher.fetch(
                        sessionId,
                        name,
                        id,
                        CachePolicy4.NETWORK_ONLY
                    );
                    // The model flag and the id set are both updated only after the fetch has been
                    // issued.
                    request.seen = true;
                    homeFragment.requestSeenIds.add(id);
                }
            }
        } else if (item instanceof FriendSuggestionModel) {
            FriendModel suggestion = (FriendSuggestionModel) item;
            // Suggestions are deduplicated by their own seen flag, not by an id set, so a fresh
            // model for the same user is logged again.
            if (!suggestion.seen) {
                FriendsCenterFragment fragment = homeFragment;
                if (!((Fragment) fragment).A1a()) {
                    fragment.pendingSuggestions.add(suggestion);
                } else {
                    fragment.requestSeenLogger.logRequestSeen(
                        suggestion.getId(),
                        RequestSource.FRIEND_CENTER,
                        fragment.sessionId
                    );
                    suggestion.seen = true;
                }
            }
        }
    }
}
