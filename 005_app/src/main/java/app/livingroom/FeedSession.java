package app.livingroom;

import com.facebook.api.feedtype.FeedType;
import com.facebook.feed.model.ClientFeedUnitEdge;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * One load session of the fresh feed of a feed type: stories arrive from the database and the
 * network as batches, each of a result type, and go into the session's edges and story order.
 * Stories of the tail (more stories, 8) and of the database (3) go after those held; the others
 * (new stories, pushed ones) go before them.
 */
public final class FeedSession {
    private static final int RESULT_DB = 3;
    private static final int RESULT_MORE = 8;
    private static final int DEFAULT_MAX_INVALID = 10;

    public final ScopeSnapshot serviceContext;
    public final FeedType feedType;
    /** How many leading edges without a unit a database batch may have before it counts as corrupt. */
    public final int maxInvalid;
    public final FeedUnreadHelper unreadHelper;
    private final FeedDataHolder dataHolder;
    private final FeedSessionCounts sessionState = new FeedSessionCounts();

    public FeedSession(InjectorContext injectorContext, FeedType feedType, FeedDataHolder dataHolder) {
        this.serviceContext = new ScopeSnapshot(22, injectorContext);
        this.feedType = feedType;
        this.dataHolder = dataHolder;
        this.unreadHelper = new FeedUnreadHelper(injectorContext);
        this.maxInvalid = MobileConfigProvider.getInstance(injectorContext).getIntOrDefault("feed_db_max_invalid_edges".hashCode(), DEFAULT_MAX_INVALID);
    }

    public static FeedDataHolder getDataHolder(FeedSession session) {
        return session.dataHolder;
    }

    public static FeedSessionCounts getSessionState(FeedSession session) {
        return session.sessionState;
    }

    public static EdgeCollection getCollector(FeedSession session) {
        return session.dataHolder.edgeCollection;
    }

    /** Takes in the batch's edges as stories of the result type. */
    public static void publish(FeedSession session, FeedStoryBatch batch, int resultType) {
        session.insertStories(batch.edges, resultType);
    }

    public void insertStories(ImmutableList stories, int resultType) {
        List<ClientFeedUnitEdge> edges = new ArrayList<>();
        for (Object story : stories) {
            if (story instanceof ClientFeedUnitEdge) {
                edges.add((ClientFeedUnitEdge) story);
            }
        }
        synchronized (this.dataHolder) {
            EdgeCollection collection = this.dataHolder.edgeCollection;
            collection.insertAll(edges, resultType == RESULT_MORE || resultType == RESULT_DB ? collection.items.size() : 0);
            if (this.dataHolder.unitCollection != null) {
                for (ClientFeedUnitEdge edge : edges) {
                    this.dataHolder.unitCollection.insertEdge(edge, resultType);
                }
            }
        }
        this.sessionState.count(edges.size());
    }

    /** The first edge held, null when none is. */
    public ClientFeedUnitEdge peekFirst() {
        synchronized (this.dataHolder) {
            List<ClientFeedUnitEdge> items = this.dataHolder.edgeCollection.items;
            return items.isEmpty() ? null : items.get(0);
        }
    }
}
