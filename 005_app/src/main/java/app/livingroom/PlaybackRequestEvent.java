/*
 * Carries a playback request: the reason, user-initiated and forced flags, and a player type
 * source.
 */
package app.livingroom;

public final class PlaybackRequestEvent extends ControllerEvent {
    public final PlayReason origin;
    public final boolean forced;
    public final boolean userInitiated;
    public final PlayerType source;
    public final boolean useDefaultSource;

    /**
     * The three-argument form leaves source null and sets useDefaultSource. ChangeEventSubscriber
     * then takes the player type from the handler's playbackInfo.
     */
    public PlaybackRequestEvent(PlayReason origin, boolean userInitiated, boolean forced) {
        this.origin = origin;
        this.userInitiated = userInitiated;
        this.forced = forced;
        this.source = null;
        this.useDefaultSource = true;
    }

    /**
     * With an explicit source, that value is used as given, even when it is null.
     */
    public PlaybackRequestEvent(PlayReason origin, boolean userInitiated, boolean forced,
            PlayerType source) {
        this.origin = origin;
        this.userInitiated = userInitiated;
        this.forced = forced;
        this.source = source;
        this.useDefaultSource = false;
    }
}
