/*
 * Runs each intercepted operation, and after a successful follow-up feed unit fetch hands the
 * returned unit to FeedUnitPrefetcher.
 */
package app.livingroom;

import com.facebook.api.feed.FeedFetchContext;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphql.model.FeedUnit;

public final class FollowupFeedUnitHandler implements OperationInterceptor {
    public ScopedProvider injector;

    private FollowupFeedUnitHandler(InjectorContext injectorContext) {
        injector = new ScopedProvider(1, injectorContext);
    }

    public static final FollowupFeedUnitHandler create(InjectorContext injectorContext) {
        return new FollowupFeedUnitHandler(injectorContext);
    }

    @Override
    public final OperationResult handleOperation(OperationParams operationParams, OperationRunner operationRunner) {
        String type = operationParams.operationType;

        // The operation runs first, so prefetching sees the fetched unit. The result is returned
        // unchanged whatever the prefetch does.
        OperationResult result = operationRunner.run(operationParams);

        if (result.success && type == "feed_fetch_followup_feed_unit") {
            FeedUnit feedUnit = (FeedUnit)result.getResultData();
            if (feedUnit != null) {
                ((FeedUnitPrefetcher)ServiceLocator.getInstance(0, 17281, injector)).prefetch(feedUnit, FeedFetchContext.DEFAULT);
            }
        }
        return result;
    }
}
