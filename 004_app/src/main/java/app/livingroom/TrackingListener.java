package app.livingroom;

/** Tells the list a suggested person's card sits in to scroll on by one card once the card has been acted on. */
public final class TrackingListener {
    private final RecyclerScrollController scrollController;

    public TrackingListener(RecyclerScrollController scrollController) {
        this.scrollController = scrollController;
    }

    public void onCardActedOn() {
        if (this.scrollController != null) {
            this.scrollController.advance(true);
        }
    }
}
