package app.livingroom;

/**
 * Says that a photo was removed from a page's photo menus; the menus list drops it.
 */
public final class PhotoMenuRemovedEvent implements Event2 {
    public static final int TYPE = 53;

    public final long photoId;

    public PhotoMenuRemovedEvent(long photoId) {
        this.photoId = photoId;
    }

    @Override
    public int getType() {
        return TYPE;
    }
}
