package app.livingroom;

/** Config: the composer's status line. */
public final class StatusPlugin {
    public final StatusParams params;

    public StatusPlugin(StatusParams params) {
        this.params = params;
    }
}
