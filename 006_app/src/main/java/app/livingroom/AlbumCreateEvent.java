package app.livingroom;

/** Event type 76 on the pages photos surface: an album was made for the page, with the title it was given. */
public final class AlbumCreateEvent implements Event2 {
    public static final int TYPE = 76;

    public final String pageId;
    public final String albumTitle;

    public AlbumCreateEvent(String pageId, String albumTitle) {
        this.pageId = pageId;
        this.albumTitle = albumTitle;
    }

    @Override
    public final int getType() {
        return TYPE;
    }
}
