/*
 * Feeds loaded members into its owner picker fragment. A map becomes the sections directly, or the
 * empty state when it has no entries. A list becomes a section under the owner's getSectionKey,
 * preceded by a user_self_section holding loggedInUser when hasSelfSection is true.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class SectionsCallbackAdapter implements SectionsCallback {
    public final GroupsFb4aMemberPickerFragment owner;

    public SectionsCallbackAdapter(GroupsFb4aMemberPickerFragment groupsFb4aMemberPickerFragment) {
        this.owner = groupsFb4aMemberPickerFragment;
    }

    @Override
    public final void onMapLoaded(ImmutableMap immutableMap) {
        // An empty map shows the empty state instead of setting zero sections.
        if (immutableMap.isEmpty()) {
            ((MemberPickerBaseFragment) this.owner).showEmpty(true);
        } else {
            ((MemberPickerBaseFragment) this.owner).setSections(immutableMap);
        }
    }

    @Override
    public final void onListLoaded(ImmutableList immutableList) {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        // ImmutableMap keeps insertion order, so the self section, when present, comes before the
        // list section.
        if (((MemberPickerBaseFragment) this.owner).hasSelfSection()) {
            builder.put("user_self_section", ImmutableList.of(this.owner.loggedInUser));
        }
        // The list goes in even when empty, so with a self section the picker still gets two
        // sections.
        builder.put(((MemberPickerBaseFragment) this.owner).getSectionKey(), immutableList);
        ((MemberPickerBaseFragment) this.owner).setSections(builder.build());
    }
}
