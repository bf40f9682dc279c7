package app.livingroom;

/** Lays out a page's photos tab as a vertical list; the list it lays out keeps its focus handling. */
public final class PhotosLayoutManager extends FaqLayoutManager {
    public final BaseRecyclerView recyclerView;

    public PhotosLayoutManager(BaseRecyclerView recyclerView) {
        super(1, false);
        this.recyclerView = recyclerView;
        ((android.view.View) recyclerView).setAccessibilityDelegate(new AlbumAccessibilityDelegate(recyclerView));
    }
}
