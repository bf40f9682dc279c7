package app.livingroom;

/**
 * Keeps for the new-user steps the number of friends the contact importer found, which the add
 * friends screen posts as an IntEventOne once its upload is done.
 */
public final class NuxEventHandler extends EventSubscriberBase {
    public volatile int friendsFound = -1;

    @Override
    public final Class getEventClass() {
        return IntEventOne.class;
    }

    @Override
    public final void onEvent(Event event) {
        this.friendsFound = ((IntEventOne) event).value;
    }
}
