package app.livingroom;

/**
 * A blocked person's standing changed otherwise than by a block: their row leaves the blocked
 * list.
 */
public final class BlockedUnblockSubscriber extends EventSubscriber {
    public final BlockedListFragment fragment;

    public BlockedUnblockSubscriber(BlockedListFragment fragment) {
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
            this.fragment.getListModel().hideMember(event.userId, this.fragment.listView);
        }
    }
}
