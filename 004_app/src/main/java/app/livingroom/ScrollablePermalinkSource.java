package app.livingroom;

/** A permalink's section source whose list can be scrolled back to its top. */
public class ScrollablePermalinkSource extends PermalinkSource {
    public final RecyclerEventsController scrollController;

    public ScrollablePermalinkSource(RecyclerEventsController scrollController) {
        this.scrollController = scrollController;
    }

    public void scrollToTop(boolean animate) {
        if (this.scrollController != null) {
            this.scrollController.scrollToTop(animate);
        }
    }
}
