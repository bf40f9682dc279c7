package app.livingroom;

/** Lays a list out in one row or column. */
public final class SimpleLinearLayoutManager extends BaseLinearLayoutManager {
    public SimpleLinearLayoutManager(int orientation, boolean reverseLayout) {
        super(orientation, reverseLayout);
    }
}
