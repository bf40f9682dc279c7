package app.livingroom;

/**
 * What the album list of a group shows: the empty-state message, whether the composer row and the
 * unpublished notice show, and the albums.
 */
public final class GroupAlbumsSectionResult {
    public final int emptyMessageRes;
    public final boolean showComposer;
    public final boolean showUnpublish;
    public final BucketsConnection connection;

    public GroupAlbumsSectionResult(int emptyMessageRes, boolean showComposer, boolean showUnpublish, BucketsConnection connection) {
        this.emptyMessageRes = emptyMessageRes;
        this.showComposer = showComposer;
        this.showUnpublish = showUnpublish;
        this.connection = connection;
    }
}
