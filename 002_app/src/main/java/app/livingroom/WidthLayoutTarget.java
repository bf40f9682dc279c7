package app.livingroom;

/** The composer's width changed: the broadcast listener lays its views out for it. */
public final class WidthLayoutTarget extends CtaStateObserver {
    public final LiveBroadcastListener listener;

    public WidthLayoutTarget(LiveBroadcastListener listener) {
        this.listener = listener;
    }
}
