/*
 * Turns loaded member data into sections on the group-creation picker. A non-empty map becomes the
 * sections, an empty map shows the empty state, and a list becomes the single section under
 * SECTION_KEY.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class SuggestionsSectionsCallback implements SectionsCallback {
    public final GroupsCreationMemberPickerFragment suggestions;

    public SuggestionsSectionsCallback(GroupsCreationMemberPickerFragment add) {
        this.suggestions = add;
    }

    @Override
    public final void onMapLoaded(ImmutableMap immutableMap) {
        if (immutableMap.isEmpty()) {
            ((MemberPickerBaseFragment) this.suggestions).showEmpty(true);
        } else {
            ((MemberPickerBaseFragment) this.suggestions).setSections(immutableMap);
        }
    }

    /**
     * No empty check here, so an empty list yields one empty section rather than the empty view.
     */
    @Override
    public final void onListLoaded(ImmutableList immutableList) {
        ((MemberPickerBaseFragment) this.suggestions).setSections(ImmutableMap.of(MemberPickerBaseFragment.SECTION_KEY, immutableList));
    }
}
