package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLVideo;

/** Plays a movie's trailer full screen when it has one and the screen can host the player. */
public final class TrailerEligibility {
    /** Whether the trailer started; it starts where the permalink's player state left it. */
    public static boolean check(Context context, GraphQLVideo trailer, PlayerOrigin origin, PersistentState playerState, FullscreenVideoPlayerLauncher launcher) {
        if (trailer == null || launcher == null) {
            return false;
        }
        int startPosition = playerState != null ? playerState.seekPosition : 0;
        return launcher.createVideoPlayer(trailer, context, startPosition, false, origin, null) != null;
    }
}
