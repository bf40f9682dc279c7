package app.livingroom;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.model.GraphQLAlbum;

/**
 * The nux that points a viewer at adding to an album just made: each nux is shown to a viewer
 * once, and the album it points at stays pending until the viewer adds to it.
 */
public final class PermalinkCreateNuxHelper {
    private static final String PREFS_NAME = "permalink_create_nux";

    public GraphQLAlbum pendingAlbum;
    public String pendingTarget;

    /** The target the nux points at: the album's id, or null for none. */
    public static String createTarget(GraphQLAlbum album) {
        return album == null ? null : album.getId();
    }

    /** True when the nux is shown now; false when the viewer has seen it before. */
    public final boolean showNux(GraphQLAlbum album, Context context, ViewerContext viewerContext, String target, String nuxId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String key = (viewerContext == null ? "" : viewerContext.mUserId) + ":" + nuxId;
        if (prefs.getBoolean(key, false)) {
            return false;
        }
        prefs.edit().putBoolean(key, true).apply();
        this.pendingAlbum = album;
        this.pendingTarget = target;
        return true;
    }
}
