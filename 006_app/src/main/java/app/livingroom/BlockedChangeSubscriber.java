package app.livingroom;

/**
 * Someone was blocked from the list's group: the blocked list is loaded again so they show.
 */
public final class BlockedChangeSubscriber extends EventSubscriber {
    public final BlockedListFragment fragment;

    public BlockedChangeSubscriber(BlockedListFragment fragment) {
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
        if (event.groupId.equals(this.fragment.groupFeedId) && event.blocked) {
            this.fragment.getListModel().reset();
            this.fragment.searchSession.execute();
        }
    }
}
