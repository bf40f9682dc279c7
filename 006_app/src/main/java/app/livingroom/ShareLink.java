package app.livingroom;

/** A link a post shares, as its page describes itself: the link, its title, its description and its image. */
public final class ShareLink {
    public final String url;
    public final String title;
    public final String description;
    public final String imageUrl;

    public ShareLink(String url, String title, String description, String imageUrl) {
        this.url = url;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
    }
}
