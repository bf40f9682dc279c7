package app.livingroom;

/** Records which photo of the photos feed was reached, for the feed's max index viewed. */
public final class RecordSink {
    public final PhotosFeedFragment fragment;

    public RecordSink(PhotosFeedFragment fragment) {
        this.fragment = fragment;
    }

    public void record(int index) {
        this.fragment.maxIndexViewed = Math.max(this.fragment.maxIndexViewed, index);
    }
}
