/*
 * Bridges a search fetch to the session's MemberResultsListener. Results are wrapped as one
 * section under SECTION_KEY, the completion flag is passed on unchanged, and errors are dropped.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class SearchResultsCallback implements FetchFilter {
    public final SearchSession session;

    public SearchResultsCallback(SearchSession searchSession) {
        this.session = searchSession;
    }

    public final void onSearchResults(ImmutableList immutableList, GraphQLGroupVisibility unused1, boolean unused2, boolean unused3) {
        // The listener is read from the session at call time, so whichever listener setListener
        // installed last receives these results.
        MemberResultsListener listener = this.session.listener;
        listener.onMembers(ImmutableMap.of(MemberPickerBaseFragment.SECTION_KEY, immutableList));
    }

    public final void onSearchError(Throwable unused) {
    }

    /**
     * Passes the flag through as is; a listener such as MemberPickerResultsCallback may ignore it.
     */
    public final void onSearchComplete(boolean complete) {
        MemberResultsListener listener = this.session.listener;
        listener.onComplete(complete);
    }
}
