package app.livingroom;

/**
 * Player event telling whether the video playing is live.
 */
public final class LiveFlagEvent extends BasePlayerEvent {
    public final boolean isLive;

    public LiveFlagEvent(boolean isLive) {
        this.isLive = isLive;
    }
}
