package app.livingroom;

/** The experiments a video's polls read, through the config store. */
public final class ExperimentConfig4 {
    /** How long a short video waits before its polls load, when the store holds no value. */
    public static final long DEFAULT_POLL_LOAD_DELAY_MS = 10000L;

    public final ConfigStore gatekeeper;

    public ExperimentConfig4(InjectorLike injector) {
        this.gatekeeper = ConfigStore.getInstance(injector);
    }

    public static long getDefault(ExperimentConfig4 config) {
        return DEFAULT_POLL_LOAD_DELAY_MS;
    }
}
