/*
 * ItemChangeListener that reports the adapter's current size to SponsoredPositionObserver as the
 * next position on every removal or change. Updates and range moves are ignored.
 */
package app.livingroom;

public final class CountingListener implements ItemChangeListener {

    /**
     * The constructor does not set this; it must be assigned before a removal or change arrives,
     * or those callbacks throw NullPointerException.
     */
    public FeedUnitCollection adapter;

    public final SponsoredPositionObserver counter;

    public CountingListener(InjectorContext lp) {
        this.counter = SponsoredPositionObserver.getInstance(lp);
    }

    public final void onItemUpdated(int position, Object oldItem, Object newItem, boolean isFinal) {
    }

    public final void onItemRemoved(int position, Object item, boolean isFinal) {
        // Reads the size after the removal has happened, so a 5-item list losing one reports 4.
        this.counter.setNextPosition(this.adapter.size());
    }

    public final void onItemRangeMoved(int fromPosition, int toPosition, Object item, boolean isFinal) {
    }

    public final void onItemChanged(int position, Object item, boolean isFinal) {
        this.counter.setNextPosition(this.adapter.size());
    }
}
