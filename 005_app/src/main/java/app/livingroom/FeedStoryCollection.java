package app.livingroom;

import android.os.Handler;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

/**
 * The fresh feed's story collection as its worker thread drives it: the session the stories go
 * into, the load state (a code: 0 new session, 2 fetched, 4 filling, 5 waiting to fill ...), the
 * head load session with its timeout, and what the current load came to.
 */
public final class FeedStoryCollection {
    public final ScopeSnapshot scope;
    public final FeedSession session;
    public final DbSessionState dbSessionState;
    public final PendingSyncState pendingSync = new PendingSyncState();
    public final GatekeeperStore gatekeeper;
    public final Handler handler;
    /** Publishes the database stories when the head load times out. */
    public Runnable timeoutRunnable;
    public int loadState;
    /** The head load session, with its start time and timeout. */
    public HeadLoadSession sessionToken;
    public boolean sessionStarted;
    /** 0 before the database stage, 1 waiting for the network until the timeout, 2 finished. */
    public int phase;
    public int storiesAdded;
    public ImmutableList loadedEdges = ImmutableList.of();
    public boolean loadFinished;
    public boolean lastLoadSucceeded;
    /** Why the load finished at the database stage; null when it went on to the network. */
    public String finishReason;
    /** The total stories each cursor's request reported; -1 for a failed request. */
    public final Map<String, Integer> totals = new HashMap<>();

    public FeedStoryCollection(InjectorContext injectorContext, FeedSession session, DbSessionState dbSessionState, Handler handler) {
        this.scope = new ScopeSnapshot(12, injectorContext);
        this.session = session;
        this.dbSessionState = dbSessionState;
        this.handler = handler;
        this.gatekeeper = MobileConfigProvider.getInstance(injectorContext);
    }

    public static void addStories(FeedStoryCollection collection, ImmutableList stories) {
        collection.storiesAdded += stories.size();
    }

    public static void setLoadState(FeedStoryCollection collection, int loadState) {
        collection.loadState = loadState;
    }

    public static void setPhase(FeedStoryCollection collection, int phase) {
        collection.phase = phase;
    }

    public static void setEdges(FeedStoryCollection collection, ImmutableList edges) {
        collection.loadedEdges = edges;
    }

    public static void setSuccess(FeedStoryCollection collection, boolean success) {
        collection.lastLoadSucceeded = success;
    }

    /** Forgets the fetch under way: no database result is awaited and the stage starts over. */
    public static void resetFetch(FeedStoryCollection collection) {
        synchronized (collection.pendingSync.stateLock) {
            collection.pendingSync.awaiting = false;
        }
        collection.phase = 0;
    }

    public static void updateTotal(FeedStoryCollection collection, String cursorKey, int total) {
        collection.totals.put(cursorKey, total);
    }

    /** Ends the current load; a pending timeout no longer runs. */
    public static void finishLoad(FeedStoryCollection collection, boolean success) {
        collection.loadFinished = true;
        collection.lastLoadSucceeded = success;
        if (collection.handler != null && collection.timeoutRunnable != null) {
            collection.handler.removeCallbacks(collection.timeoutRunnable);
        }
    }

    /** Ends the load at the database stage, for the reason given. */
    public static void finish(FeedStoryCollection collection, String reason) {
        collection.finishReason = reason;
        collection.phase = 2;
        finishLoad(collection, true);
    }

    /**
     * Drops every edge the collection holds: the loaded and cached edges, the story order and the
     * sponsored selection, with the cursor totals. The caller holds the collection's monitor.
     */
    public static void clearEdges(FeedStoryCollection collection) {
        FeedDataHolder holder = FeedSession.getDataHolder(collection.session);
        holder.edgeCollection.items.clear();
        holder.edgeCollection.idSet.clear();
        holder.cache.edges.clear();
        holder.unitCollection.clear();
        synchronized (holder.sponsoredOrders) {
            SponsoredOrderCollection.resetState(holder.sponsoredOrders);
            holder.sponsoredOrders.seenStoryIds.clear();
        }
        collection.loadedEdges = ImmutableList.of();
        collection.totals.clear();
    }
}
