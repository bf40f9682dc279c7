package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;

/** The size of a photo, as the longer of its two sides in pixels. */
public final class MediaSizeCalculator {
    private MediaSizeCalculator() {
    }

    public static int computeSize(GraphQLMedia media) {
        return media == null ? 0 : Math.max(media.getWidth(), media.getHeight());
    }
}
