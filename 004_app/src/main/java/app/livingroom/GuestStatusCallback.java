/*
 * Callback for the guest status mutation. It holds the button and the event as bound when the
 * change was sent.
 */
package app.livingroom;

public final class GuestStatusCallback extends FailureHandler {
    public final EventActionButton view;
    public final EventModel event;

    public GuestStatusCallback(EventActionButton view2, EventModel eventModel) {
        this.view = view2;
        this.event = eventModel;
    }
}
