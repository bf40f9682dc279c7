/*
 * On any event, calls ViewCallbacks.refresh for the stored host without reading the event.
 */
package app.livingroom;

public final class ViewStateRefreshSubscriber extends EventListenerBase2 {
    public final ViewCallbacks host;

    public ViewStateRefreshSubscriber(ViewCallbacks viewCallbacks) {
        this.host = viewCallbacks;
    }

    @Override
    public final void onExecute(Event event) {
        ViewCallbacks.refresh(this.host);
    }
}
