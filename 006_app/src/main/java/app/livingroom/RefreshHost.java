package app.livingroom;

/** The host of a refreshing screen: the controller that reloads what it shows. */
public final class RefreshHost {
    public final Refreshable2 controller;

    public RefreshHost(Refreshable2 controller) {
        this.controller = controller;
    }
}
