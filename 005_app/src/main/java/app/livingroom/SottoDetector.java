package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;

/** Tells videos that carry a Sotto overlay (a sotto_info model on the media) from others. */
public final class SottoDetector {
    private SottoDetector() {
    }

    public static boolean isSottoVideo(GraphQLMedia media) {
        return media != null && media.getModel("sotto_info".hashCode()) != null;
    }
}
