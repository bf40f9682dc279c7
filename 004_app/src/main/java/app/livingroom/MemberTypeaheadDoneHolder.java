package app.livingroom;

import com.facebook.groups.memberrequests.filters.typeahead.GroupMemberTypeaheadFragment;

/** The member requests location filter's done button: returns the locations picked. */
public final class MemberTypeaheadDoneHolder extends BaseHolder {
    public final GroupMemberTypeaheadFragment fragment;

    public MemberTypeaheadDoneHolder(GroupMemberTypeaheadFragment fragment) {
        this.fragment = fragment;
    }
}
