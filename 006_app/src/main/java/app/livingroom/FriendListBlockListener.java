/*
 * Listens for UserBlockedEvent and drops the blocked id from the fragment's friend adapter. It
 * rebuilds the adapter and refreshes the list only when that id was present.
 */
package app.livingroom;

/**
 * Takes a person the viewer blocked off a friends list.
 */
public final class FriendListBlockListener extends EventSubscriberBase {
    public final FriendListFragment fragment;

    public FriendListBlockListener(FriendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Class getEventClass() {
        return UserBlockedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        FriendSearchAdapter adapter = this.fragment.friendAdapter;
        // remove returns null for an id not in the map, so blocking someone outside this list
        // causes no rebuild.
        if (adapter.friendsById.remove(((UserBlockedEvent) event).userId) != null) {
            FriendSearchAdapter.rebuild(adapter);
            if (this.fragment.listAdapter != null) {
                ((BaseAdapter2) this.fragment.listAdapter).notifyDataSetChanged();
            }
        }
    }
}
