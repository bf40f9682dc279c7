/*
 * On each refresh, follows owner to session to host and calls refresh on that host's controller.
 */
package app.livingroom;

public final class ControllerTickListener implements RefreshListener2 {
    public final RefreshListenerOwner owner;

    public ControllerTickListener(RefreshListenerOwner refreshListenerOwner) {
        this.owner = refreshListenerOwner;
    }

    @Override
    public final void onRefresh() {
        this.owner.session.host.controller.refresh();
    }
}
