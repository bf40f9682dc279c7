/*
 * On each broadcast state change, reports the composer's current format through
 * ComposerFormatReporter. A report is sent only when the first state argument is RECORDING and the
 * format is neither unset nor REGULAR_LIVE. The effect model and the host's live id go with it.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLLiveVideoComposerFormatType;

public final class FormatStateListener implements StateTransitionListener {
    public final ComposerFormatReporter composerFormatReporter;

    public FormatStateListener(ComposerFormatReporter composerFormatReporter) {
        this.composerFormatReporter = composerFormatReporter;
    }

    @Override
    public final void onStateChanged(AnalyticsEventType analyticsEventType, AnalyticsEventType analyticsEventType2) {
        ComposerFormatReporter composerFormatReporter = this.composerFormatReporter;
        BroadcastHost broadcastHost = composerFormatReporter.liveSession;
        ComposerFormatState composerFormatState = broadcastHost.composer.formatState;
        GraphQLLiveVideoComposerFormatType graphQLLiveVideoComposerFormatType = composerFormatState.formatType;
        // REGULAR_LIVE is filtered out here, although reportFormat on its own would accept it.
        if (analyticsEventType == AnalyticsEventType.RECORDING && graphQLLiveVideoComposerFormatType != GraphQLLiveVideoComposerFormatType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE && graphQLLiveVideoComposerFormatType != GraphQLLiveVideoComposerFormatType.REGULAR_LIVE) {
            // A timestamp of 0 is passed. reportFormat checks again for a null live id and for a
            // current state of RECORDING.
            composerFormatReporter.reportFormat(graphQLLiveVideoComposerFormatType, composerFormatState.effectModel, 0, broadcastHost.liveId);
        }
    }
}
