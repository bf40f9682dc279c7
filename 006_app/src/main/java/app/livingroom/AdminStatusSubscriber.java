package app.livingroom;

/**
 * Someone's admin role changed in the list's group: the admin list is loaded again.
 */
public final class AdminStatusSubscriber extends EventSubscriber {
    public final AdminListFragment fragment;

    public AdminStatusSubscriber(AdminListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Class subscribedEventClass() {
        return AdminChangedEvent.class;
    }

    @Override
    public final void handleEvent(Event busEvent) {
        AdminChangedEvent event = (AdminChangedEvent) busEvent;
        // Events for other groups are ignored.
        if (event.groupId.equals(this.fragment.groupFeedId)) {
            this.fragment.getListModel().reset();
            this.fragment.searchSession.execute();
        }
    }
}
