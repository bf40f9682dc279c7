package app.livingroom;

import com.facebook.groups.memberlist.GroupMemberListFragment;

/**
 * A member's role changed in the list's group: the rows are rebound to show it.
 */
public final class MembersChangeSubscriber extends EventSubscriber {
    public final GroupMemberListFragment fragment;

    public MembersChangeSubscriber(GroupMemberListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Class subscribedEventClass() {
        return MemberStatusEvent.class;
    }

    @Override
    public final void handleEvent(Event busEvent) {
        MemberStatusEvent event = (MemberStatusEvent) busEvent;
        // Events for other groups are ignored.
        if (event.groupId.equals(this.fragment.groupFeedId) && !event.blocked) {
            GroupMemberListFragment.refresh(this.fragment);
        }
    }
}
