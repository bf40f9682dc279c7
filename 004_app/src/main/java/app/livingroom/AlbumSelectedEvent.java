package app.livingroom;

import com.facebook.graphql.model.GraphQLAlbum;

/**
 * Posted when an album is picked in the album selector.
 */
public final class AlbumSelectedEvent implements Event {
    public final GraphQLAlbum album;

    public AlbumSelectedEvent(GraphQLAlbum album) {
        this.album = album;
    }
}
