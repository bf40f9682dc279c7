package app.livingroom;

/**
 * One viewer of a live video as the viewers facepile lists it: hidden viewers are left out and
 * pinned ones come first.
 */
public final class ViewerItem {
    public final String id;
    public boolean visible = true;
    public boolean pinned;

    public ViewerItem(String id) {
        this.id = id;
    }
}
