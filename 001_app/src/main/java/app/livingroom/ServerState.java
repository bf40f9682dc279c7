package app.livingroom;

/** The state the video server keeps for the process: whether it was started. */
public final class ServerState {
    public static volatile ServerState instance;

    public final InjectorLike injector;
    public volatile boolean started;

    public ServerState(InjectorLike injector) {
        this.injector = injector;
    }
}
