package app.livingroom;

/**
 * Keeps a friends list's rows in step with friendship changes made elsewhere: the changed
 * person's row takes the new status and the list is drawn again.
 */
public final class ListChangeListener extends EventSubscriberBase {
    public final FriendListFragment fragment;

    public ListChangeListener(FriendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Class getEventClass() {
        return FriendshipStatusChangedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        FriendshipStatusChangedEvent changed = (FriendshipStatusChangedEvent) event;
        FriendItem friend = this.fragment.friendAdapter.friendsById.get(changed.userId);
        if (friend instanceof FriendStatusHolder) {
            ((FriendStatusHolder) friend).setStatus(changed.status);
            if (this.fragment.listAdapter != null) {
                ((BaseAdapter2) this.fragment.listAdapter).notifyDataSetChanged();
            }
        }
    }
}
