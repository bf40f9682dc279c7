/*
 * Asks the GraphQL service whether a mid-roll ad exists for a video. The outcome reaches a
 * MidRollListener through MidRollResultCallback, which runs on an executor obtained from a
 * provider.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLInstreamPlacement;

import java.util.concurrent.Executor;

public final class MidRollFetcher {
    public final GraphServiceClient queryExecutor;
    private final InstanceProvider executor;

    public MidRollFetcher(InjectorContext injectorContext) {
        this.queryExecutor = GraphServiceClient.getInstance(injectorContext);
        this.executor = ProviderFactory.getInstance(33968, injectorContext);
    }

    public final void fetchMidRoll(RichVideoPlayerParams richVideoPlayerParams, PlayerType playerType, PlayerOrigin playerOrigin, MidRollListener midRollListener) {
        // Without params or a video id, no request is sent and onError is called at once on the
        // caller's thread.
        if (richVideoPlayerParams == null || richVideoPlayerParams.getVideoId() == null) {
            midRollListener.onError();
            return;
        }
        String videoId = richVideoPlayerParams.getVideoId();
        String videoType = VideoAdPolicy.getVideoType(richVideoPlayerParams).getInstreamVideoAdType();
        String playerTypeValue = "";
        // A null player type is sent as an empty string rather than left out.
        if (playerType != null) {
            playerTypeValue = playerType.value;
        }
        GraphQlQueryString request = new GraphQlQueryString(76);
        request.putStringVariable(videoId, 24);
        request.putStringVariable(GraphQLInstreamPlacement.MID_ROLL.toString(), 27);
        request.putStringVariable(videoType, 28);
        request.putStringVariable(playerTypeValue, 35);
        // playerOrigin is dereferenced here without a check, so it must not be null.
        request.putStringVariable(playerOrigin.name, 36);
        String originExtra = playerOrigin.subOrigin;
        // The sub-origin variable is set only when the origin has one.
        if (originExtra != null) {
            request.putStringVariable(originExtra, 38);
        }
        GraphQLRequest graphQLRequest = GraphQLRequest.getInstance(request);
        // NETWORK_ONLY makes each call query the network instead of reusing a cached answer.
        graphQLRequest.setCachePolicy(CachePolicy4.NETWORK_ONLY);
        FetchTask execute = this.queryExecutor.execute(graphQLRequest);
        // The task itself goes to the callback, which uses it to ignore data from a cancelled
        // fetch.
        FutureCallbacks.addCallback(execute, new MidRollResultCallback(execute, midRollListener), (Executor) this.executor.get());
    }
}
