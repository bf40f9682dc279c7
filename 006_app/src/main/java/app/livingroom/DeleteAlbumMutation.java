/*
 * Describes the "album_delete" GraphQL mutation whose variables go under "input", which
 * DeleteAlbumClickListener fills.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class DeleteAlbumMutation extends GraphQLMutationBase {
    public DeleteAlbumMutation() {
        super(GSTModelShape1S0000000.class, -1230165733, 1792221146L, false, 96, "DeleteAlbumMutation", "album_delete", "input", 1792221146L);
    }
}
