/*
 * Drives a PlaybackController4 from visibility events: a change clears buffering, then sets
 * playback active to match visibility. Hiding deactivates playback, and showing does nothing.
 */
package app.livingroom;

public final class VisibilityListener3 implements VisibilityListener {
    public final PlaybackController4 host;

    @Override
    public final void onShown() {}

    @Override
    public final void onVisibilityChanged(boolean visible) {
        PlaybackController4.setBuffering(this.host, false);
        this.host.setPlaybackActive(visible);
    }

    @Override
    public final void onHidden() {
        this.host.setPlaybackActive(false);
    }

    public VisibilityListener3(PlaybackController4 pc) {
        this.host = pc;
    }
}
