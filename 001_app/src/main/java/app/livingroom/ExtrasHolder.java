package app.livingroom;

/** A bandwidth meter that also listens to the playback, through its extras. */
public abstract class ExtrasHolder implements BandwidthMeter {
    public final PlaybackListener3 extras;

    protected ExtrasHolder(PlaybackListener3 extras) {
        this.extras = extras;
    }
}
