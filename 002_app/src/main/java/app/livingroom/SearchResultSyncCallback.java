/*
 * Applies refetched search results to the local search models. Each result's id string is parsed
 * and used to find a FriendModel in the fragment's friendsById map, whose status is replaced when
 * the server's differs. The adapter is redrawn once after the loop. A null result list does
 * nothing, and failures are ignored.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * ResultCallback6 invoked when search results are re-fetched.
 * Syncs friendship status from the server back to the local models.
 */
public final class SearchResultSyncCallback implements ResultCallback6 {
    public final SearchFragmentRef searchFragmentRef;

    public SearchResultSyncCallback(SearchFragmentRef searchFragmentRef) {
        this.searchFragmentRef = searchFragmentRef;
    }

    @Override
    public void onResult(Object response) {
        ImmutableList results = (ImmutableList) response;
        if (results != null) {
            for (Object item : results) {
                GSTModelShape1S0000000 result = (GSTModelShape1S0000000) item;
                FriendModel friend =
                    (FriendModel) searchFragmentRef.fragment.friendsById
                        .get(Long.parseLong(result.getIndexedString(231)));
                // Results for users not present in the map are skipped.
                if (friend != null) {
                    GraphQLFriendshipStatus currentStatus = friend.getStatus();
                    GraphQLFriendshipStatus newStatus = result.A50();
                    if (currentStatus != newStatus) {
                        friend.setStatus(newStatus);
                    }
                }
            }
            ((BaseAdapter2) searchFragmentRef.fragment.adapter).notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Throwable error) {}
}
