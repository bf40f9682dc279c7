package app.livingroom;

/**
 * Hears what a video player reports: errors, completion, play requests and the start of watch and
 * scroll. Every hook does nothing here; subclasses take the ones they need.
 */
public abstract class PlayerListenerBase {
    public void onError(PlayerError playerError) {
    }

    public void onPlayerError(PlayerError playerError) {
    }

    public void onPlaybackComplete(PlaybackStartedEvent playbackEvent) {
    }

    public void onPlayerComplete(PlayerRequest playerRequest) {
    }

    public void onRequestPlay(PlayerRequest playerRequest) {
    }

    public void startWatchAndScroll() {
    }
}
