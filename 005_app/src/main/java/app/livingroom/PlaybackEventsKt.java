/*
 * Dispatches a player state event whose visibility comes from the flag and whose value is
 * converted using the context's resources.
 */
package app.livingroom;

public final class PlaybackEventsKt {
    public static void emitEvent(PlaybackContext playbackContext, PlayerOverlayEventSink eventSink, long value, boolean visible) {
        eventSink.dispatch(new PlayerStateEvent2(visible ? VisibilityState2.VISIBLE : VisibilityState2.HIDDEN, DensityUtil.convert(playbackContext.resources, value)));
    }
}
