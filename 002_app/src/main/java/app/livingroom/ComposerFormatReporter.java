/*
 * Sends a GraphQL mutation that records which live composer format a broadcast is using, with an
 * optional effect id and a raw timestamp. The constructor registers a FormatStateListener on the
 * host's state manager, so reporting starts from broadcast state changes rather than from callers.
 * reportFormat builds a format input holding the type and id, wraps it in the outer input with the
 * live id and timestamp, and hands the request to the executor.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLLiveVideoComposerFormatType;
import com.facebook.inspiration.model.InspirationModel;

public final class ComposerFormatReporter {
    private final GraphQLExecutor graphQlExecutor;
    public final BroadcastHost liveSession;

    public ComposerFormatReporter(InjectorContext injectorContext, BroadcastHost broadcastHost) {
        this.graphQlExecutor = GraphQLExecutor.get(injectorContext);
        this.liveSession = broadcastHost;
        // The listener keeps a reference to this reporter and calls reportFormat back on state
        // changes.
        broadcastHost.getStateManager().addListener(new FormatStateListener(this));
    }

    public final void reportFormat(GraphQLLiveVideoComposerFormatType graphQLLiveVideoComposerFormatType, InspirationModel inspirationModel, long j, String str) {
        // A null live id, an unrecognised format, or any current state other than RECORDING sends
        // nothing and returns without error.
        if (str != null && graphQLLiveVideoComposerFormatType != GraphQLLiveVideoComposerFormatType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE && this.liveSession.getStateManager().currentState == AnalyticsEventType.RECORDING) {
            FacecastFormatsMutation facecastFormatsMutation = new FacecastFormatsMutation();
            GraphQlCallInput formatInput = new GQLCallInputCInputShape1S0000000(162);
            formatInput.A0A("format_type", graphQLLiveVideoComposerFormatType.toString());
            // With no inspiration model, format_id is sent as null.
            formatInput.A0A("format_id", inspirationModel == null ? null : inspirationModel.id);
            GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape1S0000000 = new GQLCallInputCInputShape1S0000000(320);
            gQLCallInputCInputShape1S0000000.A0G(str, 269);
            // The long timestamp is widened to a double for the input.
            gQLCallInputCInputShape1S0000000.A08("raw_timestamp", (double) j);
            gQLCallInputCInputShape1S0000000.A06("live_video_composer_format", formatInput);
            facecastFormatsMutation.putCallInput("input", gQLCallInputCInputShape1S0000000);
            this.graphQlExecutor.execute(GraphQLRequest.forMutation(facecastFormatsMutation));
        }
    }
}
