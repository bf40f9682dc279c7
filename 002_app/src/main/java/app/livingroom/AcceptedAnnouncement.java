package app.livingroom;

/** The guest accepted the broadcaster's invitation: the broadcast listener prompts about it. */
public class AcceptedAnnouncement extends CtaStateObserver {
    public final LiveBroadcastListener liveBroadcastListener;

    public AcceptedAnnouncement(LiveBroadcastListener liveBroadcastListener) {
        this.liveBroadcastListener = liveBroadcastListener;
    }
}
