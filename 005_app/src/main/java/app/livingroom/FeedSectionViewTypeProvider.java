/*
 * Positions inside the feed section's items get view type 1, others 2; with 5 items, position 4
 * gives 1 and position 5 gives 2.
 */
package app.livingroom;

public final class FeedSectionViewTypeProvider extends ViewTypeProvider2 {
    public final FeedComponentSection section;

    public FeedSectionViewTypeProvider(FeedComponentSection feedComponentSection) {
        this.section = feedComponentSection;
    }

    @Override // app.livingroom.ViewTypeProvider2
    public final int getItemViewType(int position) {
        return position >= this.section.items.size() ? 2 : 1;
    }
}
