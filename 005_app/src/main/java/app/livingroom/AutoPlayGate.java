package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;

/**
 * Whether the social player treats a media as one that plays by itself: a video with an address to
 * play from. Only such media report playback progress and collapse the tray on their own.
 */
public final class AutoPlayGate {
    private AutoPlayGate() {
    }

    public static boolean isEligible(GraphQLMedia media) {
        return LoopbackAccessLoggingContext.extractCanAutoplayVideos(media);
    }

    public static boolean isAllowed(PlayerMarker marker) {
        return isEligible(PlayerMarker.getMedia(marker.props));
    }
}
