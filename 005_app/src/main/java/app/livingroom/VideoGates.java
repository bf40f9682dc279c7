package app.livingroom;

/**
 * Video switches read once from the mobile config and kept: a null value has not been read yet.
 */
public final class VideoGates {
    public final ScopeSnapshot injection;
    public Boolean releaseOnNewsfeedPause;
    public Boolean boostLivePlayback;
    public boolean liveSeekBlocked;

    public VideoGates(InjectorLike injector) {
        this.injection = new ScopeSnapshot(1, injector);
    }

    /** Whether seeks on a video that is live now are dropped. */
    public final boolean blockLiveSeek() {
        return liveSeekBlocked;
    }
}
