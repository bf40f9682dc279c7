package app.livingroom;

import com.facebook.groups.fdspeoplepicker.FDSPeoplePickerFragment;
import com.google.common.collect.ImmutableSet;

/**
 * What the picker's components do to its fragment: put a person into the selection or take one
 * out (logged with the row's position), and open the search in place of the suggestions.
 */
public final class PeoplePickerActions {
    public final FDSPeoplePickerFragment fragment;

    public PeoplePickerActions(FDSPeoplePickerFragment fragment) {
        this.fragment = fragment;
    }

    public final void addMember(String userId, int position) {
        ImmutableSet.Builder builder = ImmutableSet.builder();
        builder.addAll(this.fragment.selectedMembers);
        builder.add(userId);
        updateSelection(builder.build(), "member_selected", userId, position);
    }

    public final void removeMember(String userId, int position) {
        ImmutableSet.Builder builder = ImmutableSet.builder();
        for (Object member : this.fragment.selectedMembers) {
            if (!member.equals(userId)) {
                builder.add(member);
            }
        }
        updateSelection(builder.build(), "member_unselected", userId, position);
    }

    /** Leaves the suggestions for the search: the suggestion header and footer are no longer shown. */
    public final void openSearch() {
        this.fragment.showSuggestions = false;
        this.fragment.dataController.setUpdate(this.fragment.selectedMembers);
    }

    private void updateSelection(ImmutableSet selection, String action, String userId, int position) {
        this.fragment.selectedMembers = selection;
        AnalyticsParams payload = AnalyticsParams.create();
        payload.putString("user_id", userId);
        payload.putInt("index", position);
        this.fragment.funnelLogger.logAction(AnalyticsEvent5.PEOPLE_PICKER_FUNNEL, action, null, payload);
        this.fragment.dataController.setUpdate(selection);
    }
}
