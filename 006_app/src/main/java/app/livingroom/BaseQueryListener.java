package app.livingroom;

import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.google.common.collect.ImmutableList;

/**
 * Hears a member list's fetch queries: each page replaces the fragment's members, the spinner
 * follows loading, and an empty finished list or a failed fetch shows the list's overlay (its
 * empty view, or its error view for a named group).
 */
public final class BaseQueryListener implements FetchFilter {
    public final MemberListBaseFragment fragment;

    public BaseQueryListener(MemberListBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSearchResults(ImmutableList results, GraphQLGroupVisibility groupVisibility, boolean isComplete, boolean isSearch) {
        if (groupVisibility != null) {
            this.fragment.groupVisibility = groupVisibility;
        }
        this.fragment.setMembers(results);
        this.fragment.setOverlayVisible(isComplete && results.isEmpty());
    }

    @Override
    public final void onSearchError(Throwable error) {
        this.fragment.setLoading(false);
        this.fragment.setOverlayVisible(true);
    }

    @Override
    public final void onSearchComplete(boolean loading) {
        this.fragment.setLoading(loading);
    }
}
