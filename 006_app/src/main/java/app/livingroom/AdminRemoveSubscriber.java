/*
 * Handles member status events from the bus. When one reports a block in the fragment's own group,
 * the fragment's list model hides that user's row in its list view.
 */
package app.livingroom;

/**
 * An admin was blocked from the list's group: their row is hidden.
 */
public final class AdminRemoveSubscriber extends EventSubscriber {
    public final AdminListFragment fragment;

    public AdminRemoveSubscriber(AdminListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Class subscribedEventClass() {
        return MemberStatusEvent.class;
    }

    @Override
    public final void handleEvent(Event busEvent) {
        MemberStatusEvent event = (MemberStatusEvent) busEvent;
        // Events for other groups, and unblocks, are ignored; a null groupId would throw here.
        if (event.groupId.equals(this.fragment.groupFeedId) && event.blocked) {
            this.fragment.getListModel().hideMember(event.userId, this.fragment.listView);
        }
    }
}
