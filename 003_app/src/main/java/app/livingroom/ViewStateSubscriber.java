/*
 * On any event, calls ViewCallbacks.refresh for the stored host without reading the event.
 */
package app.livingroom;

public final class ViewStateSubscriber extends ViewStateSubscriberBase {
    public final ViewCallbacks host;

    public ViewStateSubscriber(ViewCallbacks viewCallbacks) {
        this.host = viewCallbacks;
    }

    @Override
    public final void onExecute(Event event) {
        ViewCallbacks.refresh(this.host);
    }
}
