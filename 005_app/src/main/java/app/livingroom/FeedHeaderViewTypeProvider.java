/*
 * View type 1 for positions within the header items and 2 beyond them; an empty list makes every
 * position type 2.
 */
package app.livingroom;

public final class FeedHeaderViewTypeProvider extends ViewTypeProvider2 {
    public final FeedHeaderSection section;

    public FeedHeaderViewTypeProvider(FeedHeaderSection section2) {
        this.section = section2;
    }

    @Override // app.livingroom.ViewTypeProvider2
    public final int getItemViewType(int position) {
        return position >= this.section.items.size() ? 2 : 1;
    }
}
