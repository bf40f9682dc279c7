package app.livingroom;

/** A playback that tells its listeners when its living room state changes. */
public interface PlaybackListenable {
    void addListener(Runnable onChange);

    void removeListener(Runnable onChange);
}
