/*
 * Listens for member status events and hides the blocked member's row when the event belongs to
 * the fragment's group.
 */
package app.livingroom;

import com.facebook.groups.memberlist.GroupMemberListFragment;

/**
 * A member was blocked from the list's group: the row is hidden.
 */
public final class MemberRemovedHandler extends EventSubscriber {
    public final GroupMemberListFragment fragment;

    public MemberRemovedHandler(GroupMemberListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Class subscribedEventClass() {
        return MemberStatusEvent.class;
    }

    @Override
    public final void handleEvent(Event busEvent) {
        MemberStatusEvent event = (MemberStatusEvent) busEvent;
        // A null event.groupId throws here. Events of other groups and role changes (blocked
        // false) are skipped; MembersChangeSubscriber rebinds the rows for role changes.
        if (event.groupId.equals(this.fragment.groupFeedId) && event.blocked) {
            this.fragment.getListModel().hideMember(event.userId, this.fragment.listView);
        }
    }
}
