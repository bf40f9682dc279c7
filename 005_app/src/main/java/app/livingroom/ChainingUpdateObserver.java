package app.livingroom;

/** Passes updated stories to the channel feed's updater. */
public final class ChainingUpdateObserver extends DataObserver {
    public final ChainingStoryUpdater updater;

    public ChainingUpdateObserver(ChainingStoryUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        updater.onStoriesChanged();
    }
}
