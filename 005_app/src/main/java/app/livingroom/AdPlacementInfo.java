package app.livingroom;

import com.facebook.graphql.enums.GraphQLInstreamPlacement;

/**
 * What an ad break state change carries besides the states: the placement of the break, and
 * whether the video was playing or an ad fetch was under way when it happened.
 */
public final class AdPlacementInfo {
    public GraphQLInstreamPlacement placement;
    public boolean isPlaying;
    public boolean isFetching;
    /** Whether the break has an ad to show. */
    public boolean isEligible;
}
