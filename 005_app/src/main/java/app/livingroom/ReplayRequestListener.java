/*
 * On a replay request, asks the handler for user-initiated, unforced playback with the BY_USER
 * reason. The player type comes from the handler's playbackInfo, or is null when none is set.
 */
package app.livingroom;

public final class ReplayRequestListener implements ReplayCallback {
    public final PlaybackRequestHandler host;

    public ReplayRequestListener(PlaybackRequestHandler handler) {
        this.host = handler;
    }

    @Override
    public final void onReplayRequested() {
        PlaybackRequestHandler handler = this.host;
        PlayReason reason = PlayReason.BY_USER;
        handler.requestPlayback(
                reason,
                true,
                false,
                handler.playbackInfo == null ? null : handler.playbackInfo.playerType);
    }
}
