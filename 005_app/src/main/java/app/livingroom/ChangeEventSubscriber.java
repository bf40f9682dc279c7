/*
 * Forwards each PlaybackRequestEvent to the handler's requestPlayback, passing its reason and its
 * user and forced flags unchanged.
 */
package app.livingroom;

public final class ChangeEventSubscriber extends EventSubscriberBase {
    public final PlaybackRequestHandler host;

    public ChangeEventSubscriber(PlaybackRequestHandler handler) {
        this.host = handler;
    }

    @Override
    public final Class getEventClass() {
        return PlaybackRequestEvent.class;
    }

    @Override
    public final void onEvent(Event rawEvent) {
        PlaybackRequestEvent event = (PlaybackRequestEvent) (Object) rawEvent;

        PlaybackRequestHandler handler = this.host;

        PlayReason origin = event.origin;
        boolean userInitiated = event.userInitiated;
        boolean forced = event.forced;
        // An event built without an explicit source takes the handler's current playbackInfo
        // player type, or null when no playback info is set.
        PlayerType source = event.useDefaultSource ?
                (handler.playbackInfo != null ? handler.playbackInfo.playerType : null)
                : event.source;

        handler.requestPlayback(origin, userInitiated, forced, source);
    }
}
