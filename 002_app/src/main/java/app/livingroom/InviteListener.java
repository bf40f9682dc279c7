/*
 * Relays a member search's callbacks to LiveWithInviteFragment. Each result list replaces the
 * fragment's group members section. The completion flag sets the loading view to visible when true
 * and to gone when false.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.google.common.collect.ImmutableList;

public final class InviteListener implements FetchFilter {
    public final LiveWithInviteFragment fragment;

    public InviteListener(LiveWithInviteFragment liveWithInviteFragment) {
        this.fragment = liveWithInviteFragment;
    }

    public final void onSearchResults(ImmutableList immutableList, GraphQLGroupVisibility graphQLGroupVisibility, boolean z, boolean z2) {
        LiveWithInviteFragment.setGroupMembers(this.fragment, immutableList);
    }

    public final void onSearchComplete(boolean z) {
        View view = this.fragment.loadingView;
        if (view != null) {
            view.setVisibility(z ? View.VISIBLE : View.GONE);
        }
    }

    public final void onSearchError(Throwable th) {
    }
}
