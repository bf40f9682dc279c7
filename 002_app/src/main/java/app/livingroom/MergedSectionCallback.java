/*
 * Routes search results to the suggestions controller under the section key
 * member_picker_merged_section. The visibility and flag arguments are ignored, and errors and
 * completion are dropped.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.google.common.collect.ImmutableList;

public final class MergedSectionCallback implements FetchFilter {
    public final MemberSuggestionsController owner;

    public MergedSectionCallback(MemberSuggestionsController controller) {
        this.owner = controller;
    }

    public final void onSearchResults(ImmutableList list, GraphQLGroupVisibility unused1, boolean unused2, boolean unused3) {
        MemberSuggestionsController.onSectionLoaded(this.owner, "member_picker_merged_section", list);
    }

    /**
     * A failure produces no call to the controller.
     */
    public final void onSearchError(Throwable unused) {
    }

    public final void onSearchComplete(boolean unused) {
    }
}
