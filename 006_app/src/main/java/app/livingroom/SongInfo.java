/*
 * Holds immutable song details built from a SongInfoBuilder, replacing null title, artist and
 * album names with empty strings so readers need no null checks on them.
 */
package app.livingroom;

import android.net.Uri;

public final class SongInfo implements LinkShareable {
    public final String albumName;
    public final String artistName;
    public final Uri artworkUri;
    private final Uri shareUri;
    public final String title;

    public SongInfo(SongInfoBuilder builder) {
        String resolvedTitle;
        String resolvedArtistName;
        String builderTitle = builder.title;
        if (builderTitle == null) {
            resolvedTitle = "";
        } else {
            resolvedTitle = builderTitle;
        }
        this.title = resolvedTitle;
        String builderArtistName = builder.artistName;
        if (builderArtistName == null) {
            resolvedArtistName = "";
        } else {
            resolvedArtistName = builderArtistName;
        }
        this.artistName = resolvedArtistName;
        String builderAlbumName = builder.albumName;
        this.albumName = builderAlbumName == null ? "" : builderAlbumName;
        // Artwork may stay null; the share link is taken from the builder's sourceUri, not its
        // shareUri.
        this.artworkUri = builder.thumbnailUri;
        this.shareUri = builder.sourceUri;
    }

    @Override
    public final String getShareUrl() {
        // Calls toString on the stored source URI, which SongInfoBuilder's constructor requires to
        // be non-null.
        return this.shareUri.toString();
    }
}
