/*
 * Receives group member fetch events for LiveVideoInviteGroupMembersFragment. Loading state
 * toggles the placeholder view. Each result batch replaces the fragment's cached sections with a
 * single members section, then updates the empty state and renders.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class GroupMembersResultsCallback implements FetchFilter {
    public final LiveVideoInviteGroupMembersFragment fragment;

    public GroupMembersResultsCallback(LiveVideoInviteGroupMembersFragment liveVideoInviteGroupMembersFragment) {
        this.fragment = liveVideoInviteGroupMembersFragment;
    }

    @Override
    public final void onSearchError(Throwable throwable) {
    }

    @Override
    public final void onSearchComplete(boolean loading) {
        // A true loading flag shows the placeholder and false hides it. Nothing happens if the
        // placeholder view does not exist.
        View view = ((BaseInviteFragment) this.fragment).placeholderView;
        if (view != null) {
            view.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onSearchResults(ImmutableList members, GraphQLGroupVisibility groupVisibility, boolean isComplete, boolean isSearch) {
        LiveVideoInviteGroupMembersFragment liveVideoInviteGroupMembersFragment = this.fragment;
        ImmutableMap.Builder builder = ImmutableMap.builder();
        // Each batch replaces the whole section, so results from the latest query are all that is
        // shown. The visibility, completion and search flags are not used.
        builder.put("group_members_section", members);
        // The cached map is what GroupMembersSectionsCallable returns, and while it is non-null
        // the fragment's A1I skips its fetch.
        liveVideoInviteGroupMembersFragment.sections = builder.build();
        ((BaseInviteFragment) liveVideoInviteGroupMembersFragment).setEmptyState(members.isEmpty());
        ((BaseInviteFragment) liveVideoInviteGroupMembersFragment).renderSections(liveVideoInviteGroupMembersFragment.sections);
    }
}
