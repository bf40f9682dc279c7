package app.livingroom;

import com.facebook.graphql.enums.GraphQLPhotosAlbumAPIType;
import com.facebook.graphql.model.GraphQLAlbum;

/** What kind of album an album is. */
public final class AlbumTypeChecks {
    private AlbumTypeChecks() {
    }

    /** Whether the album is one the system fills, not one the owner made: mobile uploads or photos from other apps. */
    public static boolean isSpecialAlbum(GraphQLAlbum album) {
        GraphQLPhotosAlbumAPIType type = album.getAlbumType();
        return type == GraphQLPhotosAlbumAPIType.MOBILE || type == GraphQLPhotosAlbumAPIType.EXTERNAL;
    }
}
