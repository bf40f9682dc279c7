package app.livingroom;

/** The mobile config a live-with poller reads its delays from. */
public final class LiveWithConfigSource {
    public final ExperimentConfig3 provider;

    public LiveWithConfigSource(ExperimentConfig3 provider) {
        this.provider = provider;
    }
}
