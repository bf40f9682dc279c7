package app.livingroom;

/**
 * The experiment values that the live video resolution ladders read their thresholds from.
 */
public final class LiveCommentsConfigImpl {
    public final GatekeeperStore config;

    public LiveCommentsConfigImpl(GatekeeperStore config) {
        this.config = config;
    }
}
