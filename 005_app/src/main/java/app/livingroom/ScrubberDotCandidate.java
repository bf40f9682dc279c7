/*
 * Pairs an ad-break model with its scrubber-dot state. The state starts as CANDIDATE for mid-roll
 * placements and INVALID for every other placement.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class ScrubberDotCandidate {
    public GQLTypeModelWTreeShape1S0000000 adBreakModel;
    public ScrubberDotState candidateState;

    public ScrubberDotCandidate(final GQLTypeModelWTreeShape1S0000000 adBreakModel) {
        this.adBreakModel = adBreakModel;
        // The placement is read once at construction, and the model must be non-null; both fields
        // stay mutable for later updates.
        this.candidateState = adBreakModel.AI0() == GraphQLInstreamPlacement.MID_ROLL
                ? ScrubberDotState.CANDIDATE
                : ScrubberDotState.INVALID;
    }
}
