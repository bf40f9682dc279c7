package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;

/** Whether a video has text to lay over it: its media carries an overlay text. */
public final class TextOverlayEligibility {
    private TextOverlayEligibility() {
    }

    public static boolean isEligible(RichVideoPlayerParams params) {
        GraphQLMedia media = params == null ? null : FeedUnitExtractor.getMedia(params);
        return media != null && media.getString(1155565251, 277) != null;
    }
}
