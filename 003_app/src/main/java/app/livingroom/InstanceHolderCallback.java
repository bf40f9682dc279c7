package app.livingroom;

/**
 * The listener ReactInstanceHolder hands to the React instance manager it builds.
 */
public final class InstanceHolderCallback {
    public final ReactInstanceHolder holder;
    public ReactInstance instanceManager;

    public InstanceHolderCallback(ReactInstanceHolder holder) {
        this.holder = holder;
    }
}
