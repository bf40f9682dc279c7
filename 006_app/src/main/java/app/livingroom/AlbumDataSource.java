package app.livingroom;

import com.facebook.inject.APAProvider;
import com.google.common.collect.ImmutableList;

/** Where an album's media are loaded from: the album with the id given. */
public final class AlbumDataSource {
    public final APAProvider provider;
    public final String albumId;
    /** The sections of the album's media loaded so far; none until a fetch answers. */
    public ImmutableList rows = ImmutableList.of();

    public AlbumDataSource(APAProvider provider, String albumId) {
        this.provider = provider;
        this.albumId = albumId;
    }
}
