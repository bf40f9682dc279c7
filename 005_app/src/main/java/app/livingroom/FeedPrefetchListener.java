/*
 * Reports feed units viewed in feed type A05 to ContentPrefetchManager as consume commands of type
 * 3 for the FEED surface. Each command is stamped with the manager's monotonic clock, and a drain
 * is then requested. Dismissals and other feed types produce no command.
 */
package app.livingroom;

import app.livingroom.Clock.MonotonicClock;

import android.content.Context;

import com.facebook.api.feedtype.FeedType;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;

import java.util.concurrent.ConcurrentLinkedQueue;

import javax.inject.Singleton;

@Singleton
public final class FeedPrefetchListener implements ViewportListener {
    public static volatile FeedPrefetchListener INSTANCE;
    private InjectionScope provider;

    public FeedPrefetchListener(Context context) {
        this.provider = new InjectionScope(1, ServiceLocator.get(context));
    }

    @Override
    public final void onFeedUnitDismissed(GraphQLFeedUnitEdge graphQLFeedUnitEdge, FeedType feedType) {
    }

    @Override
    public final void onFeedUnitViewed(GraphQLFeedUnitEdge graphQLFeedUnitEdge, FeedType feedType) {
        if (feedType == FeedType.A05) {
            ModelKey modelKey = graphQLFeedUnitEdge.Azt();
            // Edges without a model key have no id to match tracked content, so they are skipped.
            if (modelKey != null) {
                ContentPrefetchManager contentPrefetchManager = (ContentPrefetchManager) Clock.getInstance(0, 33154, this.provider);
                ContentSurface contentSurface = ContentSurface.FEED;
                String id = modelKey.getId();
                ConcurrentLinkedQueue commandQueue = contentPrefetchManager.commandQueue;
                // PrefetchDrainTask treats type 3 as consumption: the content's position becomes
                // the feed's current position, and its performance marker is ended.
                PrefetchCommand prefetchCommand = new PrefetchCommand(3);
                prefetchCommand.id = id;
                prefetchCommand.surface = contentSurface;
                // Uses the same clock as the drain scheduling; the drain task subtracts the
                // content's enqueue time from this value.
                prefetchCommand.timestamp = ((MonotonicClock) Clock.getInstance(6, 10, contentPrefetchManager.provider)).now();
                commandQueue.add(prefetchCommand);
                // Must follow the add: a drain that is already pending picks the command up, and
                // otherwise this call schedules one.
                ContentPrefetchManager.scheduleDrain(contentPrefetchManager);
            }
        }
    }
}
