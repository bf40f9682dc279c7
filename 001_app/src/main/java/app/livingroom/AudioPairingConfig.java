package app.livingroom;

/** Where the paired (video) track stands: its index among pairedTrackCount tracks, best first. */
public final class AudioPairingConfig {
    public final int pairedTrackIndex;
    public final int pairedTrackCount;

    public AudioPairingConfig(int pairedTrackIndex, int pairedTrackCount) {
        this.pairedTrackIndex = pairedTrackIndex;
        this.pairedTrackCount = pairedTrackCount;
    }
}
