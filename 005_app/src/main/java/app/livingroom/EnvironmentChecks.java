package app.livingroom;

/** Checks on a feed environment. */
public final class EnvironmentChecks {
    private EnvironmentChecks() {
    }

    /** The host that plays the environment's videos, or null while it is not playing any. */
    public static Object getActiveHost(ChainingEnvironment environment) {
        return environment.isActive() ? environment.playbackListener : null;
    }
}
