package app.livingroom;

/** The guest declined the broadcaster's invitation: the broadcast listener prompts about it. */
public class DeclinedAnnouncement extends CtaStateObserver {
    public final LiveBroadcastListener liveBroadcastListener;

    public DeclinedAnnouncement(LiveBroadcastListener liveBroadcastListener) {
        this.liveBroadcastListener = liveBroadcastListener;
    }
}
