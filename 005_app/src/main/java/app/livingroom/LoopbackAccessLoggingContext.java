package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;

/**
 * What the inline video controls tell of a video's media when they log access to it.
 */
public final class LoopbackAccessLoggingContext {

    private LoopbackAccessLoggingContext() {
    }

    /** Whether the media is a video that may start by itself: a video with an address to play from. */
    public static boolean extractCanAutoplayVideos(GraphQLMedia media) {
        return media != null && media.isVideo() && !media.isMissingSource();
    }
}
