/*
 * On any event, calls ViewCallbacks.prepareRefresh and then refresh on the host, in that order.
 */
package app.livingroom;

public final class ViewRefreshSubscriber extends RefreshSubscriberBase {
    public final ViewCallbacks host;

    public ViewRefreshSubscriber(ViewCallbacks viewCallbacks) {
        this.host = viewCallbacks;
    }

    @Override
    public final void onExecute(Event event) {
        ViewCallbacks.prepareRefresh(this.host);
        ViewCallbacks.refresh(this.host);
    }
}
