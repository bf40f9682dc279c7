/*
 * Builds the ordered list of logging parameters for one feed edge. Up to three identifier
 * parameters come first, each only when its flag is set, followed by three optional parameters.
 * The list therefore holds three to six entries, each value read from the edge through A0D.
 */
package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;

import java.util.ArrayList;
import java.util.List;

public final class FeedUnitLoggingParams extends BaseLoggingParams {
    public final List loggingParams;

    public FeedUnitLoggingParams(ClientFeedUnitEdge clientFeedUnitEdge, boolean includePrimaryId, boolean includeSecondaryId, boolean includeTertiaryId) {
        ArrayList logParams = new ArrayList();
        if (includePrimaryId) {
            logParams.add(LoggingParamFactory.create(21179535, clientFeedUnitEdge.A0D.getLoggingPrimaryId(clientFeedUnitEdge)));
        }
        if (includeSecondaryId) {
            logParams.add(LoggingParamFactory.create(21179536, clientFeedUnitEdge.A0D.getLoggingSecondaryId(clientFeedUnitEdge)));
        }
        if (includeTertiaryId) {
            logParams.add(LoggingParamFactory.create(25188888, clientFeedUnitEdge.A0D.getLoggingTertiaryId(clientFeedUnitEdge)));
        }
        // Appended whatever the flags, so these three always sit at the end of the list.
        logParams.add(LoggingParamFactory.createOptional(22519317, clientFeedUnitEdge.A0D.getAnalyticsTrackingNumber(clientFeedUnitEdge)));
        logParams.add(LoggingParamFactory.createOptional(22519315, clientFeedUnitEdge.A0D.getAdGroupId(clientFeedUnitEdge)));
        logParams.add(LoggingParamFactory.createOptional(22519402, clientFeedUnitEdge.A0D.getSuggestedEdgeView(clientFeedUnitEdge)));
        this.loggingParams = logParams;
    }
}
