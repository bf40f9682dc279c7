/*
 * Static album checks that compare a given string with what AHn() returns for the album's actors
 * list or for its single actor.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLAlbum;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

import javax.inject.Singleton;

@Singleton
public final class AlbumPermissionUtil {

    /**
     * Throws NullPointerException for a null album and IllegalArgumentException for a null or
     * empty name. A null or empty actor list yields false, and the first actor whose AHn() equals
     * the name yields true.
     */
    public static boolean containsTaggedActor(GraphQLAlbum album, String taggedUsername) {
        Preconditions.checkNotNull(album);
        Preconditions.checkArgument(!Strings.isNullOrEmpty(taggedUsername));
        ImmutableList actors = album.getActors();

        if (!(actors == null || actors.isEmpty())) {
            Iterator it = actors.iterator();
            while (it.hasNext()) {
                if (taggedUsername.equals(((GraphQLActor) it.next()).AHn())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isAlbumOwner(GraphQLAlbum album, String viewerId) {
        Preconditions.checkNotNull(album);
        Preconditions.checkArgument(!Strings.isNullOrEmpty(viewerId));

        GraphQLActor actor = album.getActor();

        if (actor != null) {
            String actorId = actor.AHn();

            // A missing actor or a missing actor id counts as not the owner.
            if (actorId != null) {
                return actorId.equals(viewerId);
            }
        }
        return false;
    }
}
