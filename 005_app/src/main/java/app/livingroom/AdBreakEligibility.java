package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;

/**
 * Whether a video takes ad breaks: a video that is no ad itself, whose media has ad breaks placed
 * in or around it or takes ad formats as a live broadcast.
 */
public final class AdBreakEligibility {

    public static boolean isEligible(RichVideoPlayerParams params) {
        if (params == null || (params.videoParams != null && params.videoParams.isSponsored)) {
            return false;
        }
        GraphQLMedia media = FeedUnitExtractor.getMedia(params);
        return media != null && (media.getPreRollAd() != null || media.getPostRollAd() != null || !media.getMidRollAds().isEmpty() || !media.getBroadcastAdFormats().isEmpty());
    }

    public static boolean isAdBreakEligible(RichVideoPlayerParams params) {
        return isEligible(params);
    }
}
