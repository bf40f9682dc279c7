package app.livingroom;

/** Passes a refresh of all stories to the channel feed's updater. */
public final class ChainingRefreshObserver extends DataObserver {
    public final ChainingStoryUpdater updater;

    public ChainingRefreshObserver(ChainingStoryUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void onChanged() {
        updater.onStoriesChanged();
    }
}
