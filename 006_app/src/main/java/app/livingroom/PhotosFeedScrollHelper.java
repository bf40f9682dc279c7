package app.livingroom;

/** Shows the photos feed's adapter in the list and stops handing it rows once stopped. */
public final class PhotosFeedScrollHelper {
    public final PhotosFeedAdapter adapter;
    public boolean stopped;

    public PhotosFeedScrollHelper(PhotosFeedAdapter adapter) {
        this.adapter = adapter;
    }

    public void attach(FeedRowState rowState) {
        if (!this.stopped && rowState.recyclerView.getAdapter() != this.adapter) {
            rowState.setAdapter(this.adapter);
        }
    }

    public void stop() {
        this.stopped = true;
    }
}
