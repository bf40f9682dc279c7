package app.livingroom;

/** Disconnects the manager when the comm it connected closes. */
public final class CommCloseListener {
    public final CommFactoryResultFunction connection;

    public CommCloseListener(CommFactoryResultFunction connection) {
        this.connection = connection;
    }

    public final void onClosed() {
        VideoDialManager.disconnect(this.connection.manager);
    }
}
