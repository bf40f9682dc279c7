package app.livingroom;

/**
 * The kind of start the app is in: 1 cold, 2 warm, 3 hot, anything else not in a start. The
 * current state is set when a start begins and read by the start markers.
 */
public final class AppStartState {
    public static final int NOT_IN_START = 0;
    public static final int COLD_START = 1;
    public static final int WARM_START = 2;
    public static final int HOT_START = 3;

    public static volatile AppStartState current = new AppStartState(NOT_IN_START);

    public final int startType;

    public AppStartState(int startType) {
        this.startType = startType;
    }
}
