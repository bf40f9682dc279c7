package app.livingroom;

/** Passes removed stories to the channel feed's updater. */
public final class ChainingRemoveObserver extends DataObserver {
    public final ChainingStoryUpdater updater;

    public ChainingRemoveObserver(ChainingStoryUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        updater.onStoriesChanged();
    }
}
