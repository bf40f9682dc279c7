package app.livingroom;

/**
 * Hears the player's state changes on its bus while a Groot video is mounted, keeps the last
 * state, and passes each change on to the prepare params.
 */
public final class PreparedState extends VideoPlayerEventSubscriber {
    public final PrepareParams prepareParams;
    public final VideoFeatureFlags featureFlags;
    public PlayerState2 playerState;
    public String trackingInfo;

    public PreparedState(PrepareParams prepareParams, VideoFeatureFlags featureFlags) {
        this.prepareParams = prepareParams;
        this.featureFlags = featureFlags;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void handle(Event event) {
        if (event instanceof PlayerStateChangedEvent) {
            PlayerState2 state = ((PlayerStateChangedEvent) event).state;
            if (state != playerState) {
                playerState = state;
                prepareParams.onPlayerStateChanged(state, trackingInfo);
            }
        }
    }
}
