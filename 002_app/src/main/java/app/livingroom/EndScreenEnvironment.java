package app.livingroom;

/** What the live end screen is shown in: the composer of the broadcast, its session and its playback events. */
public class EndScreenEnvironment {
    public LiveBroadcastComposer composer;
    public BroadcastSession broadcastSession;
    public final BaseEventBus playbackEvents = new BaseEventBus();

    public BaseEventBus getPlaybackEvents() {
        return this.playbackEvents;
    }
}
