/*
 * Turns each song menu action into one GraphQL mutation: the public methods only pick the root
 * field and which ids fill it, and send builds the shared input and executes it through a graph
 * service client looked up from the injector snapshot. Each returns the execution's future, and
 * callers attach their own callbacks to it.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.google.common.util.concurrent.ListenableFuture;

/** Sends the changes the song menu makes to the songs of a profile (binding 49247). */
public final class SongActionHelper {
    public final ScopeSnapshot injector;

    public SongActionHelper(InjectorContext injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    public final ListenableFuture setSongHidden(String songId, String pageId, boolean hidden) {
        // The flag alone picks the field: true sends "profile_song_hide", false
        // "profile_song_show", with the same ids.
        return send(hidden ? "profile_song_hide" : "profile_song_show", songId, pageId);
    }

    public final ListenableFuture deleteSong(String songId, String pageId) {
        return send("profile_song_delete", songId, pageId);
    }

    /** Adds the authored music track to the viewer's profile, pinned at its top. */
    public final ListenableFuture pinSong(String viewerId, String musicTrackId) {
        // The arguments go in swapped: the track id fills song_id and the viewer id fills
        // profile_id.
        return send("profile_song_pin", musicTrackId, viewerId);
    }

    private ListenableFuture send(String rootField, String songId, String profileId) {
        ProfileSongMutation mutation = new ProfileSongMutation(rootField);
        GQLCallInputCInputShape input = new GQLCallInputCInputShape(0);
        ((GraphQlCallInput) input).put("song_id", songId);
        ((GraphQlCallInput) input).put("profile_id", profileId);
        mutation.putCallInput("input", input);
        return (ListenableFuture) ((GraphServiceClient) ServiceLocator.get(0, 27315, this.injector)).execute(GraphQLRequest.build(mutation));
    }
}
