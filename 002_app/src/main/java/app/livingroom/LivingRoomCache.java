package app.livingroom;

/**
 * The cues of the video a living room shows, for its interactive alerts: one subscription at a
 * time, and the place of the next cue to show, moved on each time an alert has hidden.
 */
public final class LivingRoomCache {
    public final ScopeSnapshot contextHolder;
    public VideoCueSubscription subscription;
    public int nextCueIndex;
    public final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            if (LivingRoomCache.this.subscription != null) {
                LivingRoomCache.this.nextCueIndex++;
            }
        }
    };

    public LivingRoomCache(InjectorLike injector) {
        this.contextHolder = new ScopeSnapshot(2, injector);
    }

    public final void subscribe(VideoCueSubscription subscription) {
        this.subscription = subscription;
        this.nextCueIndex = 0;
    }

    public final void unsubscribe() {
        this.subscription = null;
        this.nextCueIndex = 0;
    }
}
