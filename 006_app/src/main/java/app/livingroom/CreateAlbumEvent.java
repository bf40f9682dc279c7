package app.livingroom;

/**
 * Event type 73 on the pages photos surface: the viewer asked to create an album for the page.
 */
public final class CreateAlbumEvent implements Event2 {
    public static final int TYPE = 73;

    public final String pageId;

    public CreateAlbumEvent(String pageId) {
        this.pageId = pageId;
    }

    @Override
    public final int getType() {
        return TYPE;
    }
}
