package app.livingroom;

/** An album being made: its status, id once it has one, whether it is shared and its photo count. */
public final class AlbumDraft {
    public final AlbumStatus status;
    public final String albumId;
    public final boolean shared;
    public final int photoCount;

    public AlbumDraft(AlbumStatus status, String albumId, boolean shared, int photoCount) {
        this.status = status;
        this.albumId = albumId;
        this.shared = shared;
        this.photoCount = photoCount;
    }
}
