package app.livingroom;

/** Keeps for the new-user steps the last state number posted as an IntEventTwo. */
public final class NuxStateHandler extends EventSubscriberBase {
    public volatile int state = -1;

    @Override
    public final Class getEventClass() {
        return IntEventTwo.class;
    }

    @Override
    public final void onEvent(Event event) {
        this.state = ((IntEventTwo) event).value;
    }
}
