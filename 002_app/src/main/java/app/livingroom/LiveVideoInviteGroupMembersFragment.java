/*
 * Lists group members for a live video invite and searches among them. updateSearchResults runs
 * either the suggested query, when the search text is empty, or a query for the current text. It
 * cancels whichever query is not in use. Both queries report to GroupMembersResultsCallback, which
 * caches the sections in the sections field. onPause cancels both queries.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.inject.APAProviderShape;
import com.google.common.collect.ImmutableMap;

public class LiveVideoInviteGroupMembersFragment extends BaseInviteFragment implements CallerContextable {
    public static final CallerContext CALLER_CONTEXT = CallerContext.forClass(LiveVideoInviteGroupMembersFragment.class);
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.friendinvite.LiveVideoInviteGroupMembersFragment";
    public String groupId;
    public String groupName;
    public ShareBlocklistStore mFriendsStore;
    public InviteManager mInviteManager;
    public final FetchFilter resultsCallback = new GroupMembersResultsCallback(this);
    public UserListFetchParams searchResults;
    public UserListFetchParams suggestedResults;
    /**
     * Filled by GroupMembersResultsCallback. A null value means nothing has arrived yet.
     */
    public ImmutableMap sections;
    /**
     * Starts empty, so the first update runs the suggested query.
     */
    public String searchQuery = "";
    public APAProviderShape dataProviderFactory;

    @Override
    public final void A1I(Bundle bundle) {
        super.A1I(bundle);
        // Fetches only when nothing is cached, so results from before a view rebuild are reused.
        if (this.sections == null) {
            updateSearchResults();
        }
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.mInviteManager = new InviteManager(serviceLocator);
        this.mFriendsStore = ShareBlocklistStore.create(serviceLocator);
        this.dataProviderFactory = new APAProviderShape(serviceLocator, 897);
    }

    // Runs the query matching the current search text and cancels the other one
    public final void updateSearchResults() {
        BaseFetchQuery otherQuery;
        // Null or empty text counts as no search. The suggested query is built once, with empty
        // text and the false flag, and then executed again on each call.
        if (StringUtil.isNullOrEmpty(this.searchQuery)) {
            if (this.suggestedResults == null) {
                this.suggestedResults = this.dataProviderFactory.createQuery(this.groupId, "", getResources().getDimensionPixelSize(2132082704), this.resultsCallback, false);
            }
            this.suggestedResults.execute();
            otherQuery = this.searchResults;
            if (otherQuery == null) {
                return;
            }
        } else {
            UserListFetchParams currentSearch = this.searchResults;
            // A search whose text differs from the current text is cancelled and replaced.
            // Example: searchResults for "ann" with searchQuery "anna" cancels "ann" and creates
            // "anna". The same text reuses the query and executes it again.
            if (currentSearch != null && !currentSearch.queryText.equals(this.searchQuery)) {
                currentSearch.cancel();
            }
            UserListFetchParams latestSearch = this.searchResults;
            if (latestSearch == null || !latestSearch.queryText.equals(this.searchQuery)) {
                // The query is built with trimmed text, while the check above compares the
                // untrimmed searchQuery.
                this.searchResults = this.dataProviderFactory.createQuery(this.groupId, this.searchQuery.trim(), getResources().getDimensionPixelSize(2132082704), this.resultsCallback, true);
            }
            this.searchResults.execute();
            otherQuery = this.suggestedResults;
            if (otherQuery == null) {
                return;
            }
        }
        otherQuery.cancel();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        // Both queries are cancelled before super.onPause so no results arrive while paused. They
        // are kept, not nulled, so updateSearchResults can execute them again.
        BaseFetchQuery suggestedQuery = this.suggestedResults;
        if (suggestedQuery != null) {
            suggestedQuery.cancel();
        }
        BaseFetchQuery searchQueryFetch = this.searchResults;
        if (searchQueryFetch != null) {
            searchQueryFetch.cancel();
        }
        super.onPause();
    }
}
