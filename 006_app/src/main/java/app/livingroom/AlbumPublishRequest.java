package app.livingroom;

/** An album draft with the title it is published under. */
public final class AlbumPublishRequest {
    public final AlbumDraft draft;
    public final String title;

    public AlbumPublishRequest(AlbumDraft draft, String title) {
        this.draft = draft;
        this.title = title;
    }
}
