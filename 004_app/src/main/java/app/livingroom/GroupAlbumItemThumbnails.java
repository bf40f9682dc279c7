/*
 * Value holder for an album row's cover and preview picture URIs, equal to another only when both
 * parts match.
 */
package app.livingroom;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** The pictures an album row shows: the album's cover and up to four of its photos. */
public final class GroupAlbumItemThumbnails {
    public final String coverUri;
    public final List previewUris;

    public GroupAlbumItemThumbnails(String coverUri, List previewUris) {
        this.coverUri = coverUri;
        // A null list becomes an empty one, so equals, hashCode and callers looping over
        // previewUris need no null check.
        this.previewUris = previewUris == null ? Collections.emptyList() : previewUris;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof GroupAlbumItemThumbnails)) {
            return false;
        }
        GroupAlbumItemThumbnails that = (GroupAlbumItemThumbnails) other;
        // Lists compare element by element in order, so the same previews in another order are not
        // equal.
        return Objects.equals(this.coverUri, that.coverUri) && this.previewUris.equals(that.previewUris);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.coverUri, this.previewUris);
    }
}
