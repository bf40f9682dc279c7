/*
 * Makes a TvPlayerStatusPlugin recompute its status on playback and player-state changes from the
 * cast session; the session-count, position and detach callbacks do nothing.
 */
package app.livingroom;

public final class TvPlayerStatusListener implements CastPlayerStateListener {
    public final TvPlayerStatusPlugin owner;

    public TvPlayerStatusListener(TvPlayerStatusPlugin owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onPlaybackChanged() {
        TvPlayerStatusPlugin.updateStatus(this.owner);
    }

    @Override
    public final void onSessionCountChanged() {
    }

    @Override
    public final void onPlayerStateChanged() {
        TvPlayerStatusPlugin.updateStatus(this.owner);
    }

    @Override
    public final void onPositionChanged() {
    }

    @Override
    public final void onDetached() {
    }
}
