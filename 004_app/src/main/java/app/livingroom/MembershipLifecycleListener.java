package app.livingroom;

import androidx.fragment.app.FragmentActivity;

import com.facebook.groups.memberlist.MembershipTabsFragment;

/** Leaves the membership tabs when the viewer leaves the group they show. */
public final class MembershipLifecycleListener extends EventSubscriberBase {
    public final MembershipTabsFragment fragment;

    public MembershipLifecycleListener(MembershipTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Class getEventClass() {
        return MembershipEventBus.GroupLeftEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        String groupId = ((MembershipEventBus.GroupLeftEvent) event).groupId;
        FragmentActivity activity = fragment.A0t();
        if (activity != null && groupId != null && groupId.equals(fragment.groupFeedId)) {
            activity.onBackPressed();
        }
    }
}
