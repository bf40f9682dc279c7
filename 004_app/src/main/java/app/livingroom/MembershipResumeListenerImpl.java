package app.livingroom;

import com.facebook.groups.memberlist.MembershipTabsFragment;

/** Loads the membership tabs' header again when the shown group's membership changes. */
public final class MembershipResumeListenerImpl extends MembershipResumeListener {
    public final MembershipTabsFragment fragment;

    public MembershipResumeListenerImpl(MembershipTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Event event) {
        String groupId = ((MembershipEventBus.MembershipChangedEvent) event).groupId;
        if (groupId == null || groupId.equals(fragment.groupFeedId)) {
            fragment.queryRunner.runTask("fetch_memberlist_header_groups_membership_fragment", new MembershipHeaderQuery(fragment), new MembershipFetchSuccessCallback(fragment));
        }
    }
}
