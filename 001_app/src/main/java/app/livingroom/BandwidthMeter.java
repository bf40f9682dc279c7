package app.livingroom;

/** Estimates the network bandwidth that adaptive playback picks its tracks by. */
public interface BandwidthMeter {
    /** The estimate in bits per second. */
    long getBitrateEstimate();
}
