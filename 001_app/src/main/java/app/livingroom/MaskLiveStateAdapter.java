package app.livingroom;

/**
 * Tells a mask effect whether the camera is live.
 */
public final class MaskLiveStateAdapter {
    public final LiveStateNotifier notifier;

    public MaskLiveStateAdapter(LiveStateNotifier notifier) {
        this.notifier = notifier;
    }

    public final boolean isLive() {
        return this.notifier.isLive;
    }
}
