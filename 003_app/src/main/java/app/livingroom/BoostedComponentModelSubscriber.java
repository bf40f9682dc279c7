/*
 * Subscribes to BoostedComponentWrapper events and binds each event's data model into the host.
 */
package app.livingroom;

public final class BoostedComponentModelSubscriber extends EventSubscriber {
    public BoostedComponentHost host;

    /**
     * With this constructor host stays null until it is assigned, and onExecute passes it to
     * bindModel as it is.
     */
    public BoostedComponentModelSubscriber() {
    }

    public BoostedComponentModelSubscriber(BoostedComponentHost host) {
        this();
        this.host = host;
    }

    @Override
    public final Class getEventType() {
        return BoostedComponentWrapper.class;
    }

    @Override
    public final void onExecute(Event event) {
        BoostedComponentWrapper wrapper = (BoostedComponentWrapper) event;
        BoostedComponentHost.bindModel(host, wrapper.dataModel);
    }
}
