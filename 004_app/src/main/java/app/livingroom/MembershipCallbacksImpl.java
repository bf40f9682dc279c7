package app.livingroom;

import com.facebook.groups.memberlist.MembershipTabsFragment;

/** Opens the member list from the membership tabs' sections. */
public final class MembershipCallbacksImpl implements SectionsCallbacks {
    public final MembershipTabsFragment fragment;

    public MembershipCallbacksImpl(MembershipTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSeeAllClicked() {
        fragment.openMembershipTab();
    }
}
