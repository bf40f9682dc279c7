package app.livingroom;

/** What the LWF card of one ad break video shows: its title and the line under it. */
public final class LwfData {
    public final String mediaId;
    public final String title;
    public final String subtitle;

    public LwfData(String mediaId, String title, String subtitle) {
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
    }
}
