/*
 * Third step of the composer chain, run with the fetched viewer context. It may query the graph
 * service for the target. It then passes the query result, the viewer context, the builder and the
 * target's name and subtitle to ComposerTargetResolver. Both transforms run on an executor taken
 * from the fetcher's scope.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class ComposerTargetLoader implements AsyncTransform {
    public final ComposerFetcher serviceLocator;
    public final ComposerConfigBuilder builder;
    public final ComposerTargetData targetData;

    public ComposerTargetLoader(ComposerFetcher serviceLocator, ComposerConfigBuilder builder, ComposerTargetData targetData) {
        this.serviceLocator = serviceLocator;
        this.builder = builder;
        this.targetData = targetData;
    }

    @Override
    public final ListenableFuture apply(Object result) {
        ViewerContext viewerContext = (ViewerContext) result;
        ComposerFetcher composerFetcher = this.serviceLocator;
        ComposerConfigBuilder configBuilder = this.builder;
        ComposerTargetData targetData = this.targetData;
        // Name and subtitle come from the target data loaded earlier and are read before any query
        // runs.
        String targetId = String.valueOf(targetData.BJk());
        String targetName = targetData.BJm();
        String targetSubtitle = targetData.BJp();

        ListenableFuture skippableResult;
        // With no usable id the query is skipped, and the resolver gets a null result at once
        // instead of waiting on the network.
        if (targetId != null && !targetId.isEmpty()) {
            GQSQStringShape0S0000000_0 queryString = new GQSQStringShape0S0000000_0(866);
            queryString.A0H(targetId, 79);
            GraphQLRequest request = GraphQLRequest.create(queryString);
            skippableResult = FutureChain.transform(((GraphServiceClient) ServiceLocator.getInstance(1, 27315, composerFetcher.scope)).execute(request), new ComposerTargetTransform(), (Executor) ServiceLocator.getInstance(4, 33955, composerFetcher.scope));
        } else {
            skippableResult = FutureCallbacks.immediateFuture(null);
        }
        return FutureChain.transform(skippableResult, new ComposerTargetResolver(viewerContext, configBuilder, targetName, targetSubtitle), (Executor) ServiceLocator.getInstance(4, 33955, this.serviceLocator.scope));
    }
}
