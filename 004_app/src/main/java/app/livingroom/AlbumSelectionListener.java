/*
 * Callback for a chosen album, or for a cleared selection.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLAlbum;

public interface AlbumSelectionListener {
    void onAlbumSelected(GraphQLAlbum album);
    void onSelectionCleared();
}
