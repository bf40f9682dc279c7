/*
 * Bus subscriber tied to one member list fragment. handleEvent takes each InviteRemovedEvent and
 * hides the invited user's row, but only when the event's group is the fragment's group.
 */
package app.livingroom;

import com.facebook.groups.memberlist.GroupMemberListFragment;

/**
 * An invite to the list's group was withdrawn: the invited person's row is hidden.
 */
public final class InviteChangeSubscriber extends EventSubscriber {
    public final GroupMemberListFragment fragment;

    public InviteChangeSubscriber(GroupMemberListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Class subscribedEventClass() {
        return InviteRemovedEvent.class;
    }

    @Override
    public final void handleEvent(Event busEvent) {
        // subscribedEventClass names InviteRemovedEvent, so any other event passed here throws
        // ClassCastException.
        InviteRemovedEvent event = (InviteRemovedEvent) busEvent;
        // equals is called on the event's id, so a null groupId throws, while a null fragment id
        // just fails the match.
        if (event.groupId.equals(this.fragment.groupFeedId)) {
            this.fragment.getListModel().hideMember(event.userId, this.fragment.listView);
        }
    }
}
