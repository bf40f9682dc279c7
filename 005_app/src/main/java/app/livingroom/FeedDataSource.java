/*
 * Base type for several feed edge sources; each public method checks which subclass it runs as and
 * returns an empty result for subclasses it does not serve. Edges come from a bucket owner's data
 * holder, edge store or tracker registry, from the news feed controller's collection, or from a
 * per-key FeedDataLoader found through BucketOwner.getLoader. Shared holders are read under their
 * own monitors and copied into immutable lists, so callers get snapshots. buildEdgeList wraps
 * collectEdges for most sources, but for StoryBucketIdentityB it joins tracked stories to
 * collection edges by id.
 */
package app.livingroom;

import com.facebook.feed.freshfeed.uih.UIHStoryInfo;
import com.facebook.feed.model.ClientFeedUnitEdge;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphservice.interfaces.Tree;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class FeedDataSource {
    public final String feedKey;

    public FeedDataSource(String str) {
        this.feedKey = str;
    }

    /**
     * Returns FeedEdgeHolders. For most sources, each collected edge is wrapped with its node's
     * feed unit id as the dedup key. B sources instead start from the tracked stories and attach
     * edges afterwards.
     */
    public final ImmutableList buildEdgeList() {
        if (!(this instanceof StoryBucketIdentityB)) {
            ImmutableList collectEdges = collectEdges();
            ImmutableList.Builder builder = ImmutableList.builder();
            Iterator it = collectEdges.iterator();
            while (it.hasNext()) {
                GraphQLFeedUnitEdge graphQLFeedUnitEdge = (GraphQLFeedUnitEdge) it.next();
                String str = null;
                FeedEdgeHolder feedEdgeHolder = new FeedEdgeHolder();
                feedEdgeHolder.edge = graphQLFeedUnitEdge;
                // collectEdges keeps null-node edges for ServerFeedSource and
                // StoryBucketIdentityC, so such an edge gets a null dedup key here.
                if (graphQLFeedUnitEdge.getNode() != null) {
                    str = graphQLFeedUnitEdge.getNode().getFeedUnitId();
                }
                feedEdgeHolder.dedupKey = str;
                builder.add(feedEdgeHolder);
            }
            return builder.build();
        }
        StoryBucketIdentityB storyBucketIdentityB = (StoryBucketIdentityB) this;
        UIHStoryTracker storyTracker = (UIHStoryTracker) ServiceLocator.getInstance(3, 33798, storyBucketIdentityB.parent.scope);
        ImmutableList storyList;
        // A missing tracker yields the shared empty list rather than null.
        if (storyTracker == null) {
            storyList = EmptyListHolder.EMPTY;
        } else {
            ImmutableList.Builder builder = ImmutableList.builder();
            ImmutableList stories;
            // The story list is copied while the tracker's monitor is held, so the loop below
            // works on that copy; a disabled tracker contributes nothing.
            synchronized (storyTracker) {
                stories = !storyTracker.isEnabled() ? EmptyListHolder.EMPTY : ImmutableList.copyOf(storyTracker.stories);
            }
            Iterator it = stories.iterator();
            while (it.hasNext()) {
                UIHStoryInfo storyInfo = (UIHStoryInfo) it.next();
                FeedEdgeHolder feedEdgeHolder = new FeedEdgeHolder();
                feedEdgeHolder.dedupKey = storyInfo.getStoryId();
                feedEdgeHolder.storyInfo = storyInfo;
                builder.add(feedEdgeHolder);
            }
            BucketOwner bucketOwner = storyBucketIdentityB.parent;
            storyList = builder.build();
            FeedUnitCollection feedUnitCollection = ((FeedController) bucketOwner.feedStateProvider.getFeedState()).collection;
            // Index of the current news feed collection by feed unit id, used to find the edge for
            // each tracked story.
            HashMap builder2 = new HashMap();
            // If two feed units share an id, the later one replaces the earlier one.
            for (int i = 0; i < feedUnitCollection.feedUnits.size(); i++) {
                GraphQLFeedUnitEdge edge = feedUnitCollection.getEdge(i);
                // Edges with no node or no id cannot be matched, so they are left out of the
                // index.
                if (edge.getNode() != null && edge.getNode().getFeedUnitId() != null) {
                    builder2.put(edge.getNode().getFeedUnitId(), edge);
                }
            }
            ImmutableMap build = ImmutableMap.copyOf(builder2);
            Iterator it2 = storyList.iterator();
            while (it2.hasNext()) {
                FeedEdgeHolder feedEdgeHolder2 = (FeedEdgeHolder) it2.next();
                String str2 = feedEdgeHolder2.dedupKey;
                // The holders built above all start with a null edge. Each holder with a story id
                // gets the collection edge with the same id; for example, story "s1" gets the edge
                // whose feed unit id is "s1", or stays null if there is none.
                if (str2 != null && feedEdgeHolder2.edge == null) {
                    feedEdgeHolder2.edge = (GraphQLFeedUnitEdge) build.get(str2);
                }
            }
        }
        return storyList;
    }

    /**
     * Picks the source by subclass: pending edges, story edges, the cached edge list, the owner's
     * local edges or the news feed collection. Other subclasses, and a missing data holder, give
     * an empty list.
     */
    public final ImmutableList collectEdges() {
        ImmutableList.Builder builder;
        if (!(this instanceof PendingFeedSource)) {
            if (!(this instanceof StoryBucketIdentity)) {
                if (this instanceof StoryBucketIdentityC) {
                    ImmutableList.Builder builder2 = ImmutableList.builder();
                    FeedDataHolder feedDataHolder = ((StoryBucketIdentityC) this).parent.dataHolder;
                    if (feedDataHolder != null) {
                        List list;
                        // The cache list is copied under the holder's monitor; unlike the
                        // edge-store branches, this branch keeps edges whose node is null.
                        synchronized (feedDataHolder) {
                            list = new ArrayList<>(feedDataHolder.cache.edges);
                        }
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            builder2.add((ClientFeedUnitEdge) it.next());
                        }
                        return builder2.build();
                    }
                    return EmptyListHolder.EMPTY;
                } else if (!(this instanceof LocalEdgeSource)) {
                    if (this instanceof ServerFeedSource) {
                        // Every index of the collection is included, even edges whose node is
                        // null.
                        FeedUnitCollection feedUnitCollection = ((FeedController) ((ServerFeedSource) this).owner.feedStateProvider.getFeedState()).collection;
                        ImmutableList.Builder builder3 = ImmutableList.builder();
                        for (int i = 0; i < feedUnitCollection.feedUnits.size(); i++) {
                            builder3.add(feedUnitCollection.getEdge(i));
                        }
                        return builder3.build();
                    }
                    return EmptyListHolder.EMPTY;
                } else {
                    LocalEdgeSource localEdgeSource = (LocalEdgeSource) this;
                    builder = ImmutableList.builder();
                    Iterator it2 = localEdgeSource.owner.edges.iterator();
                    while (it2.hasNext()) {
                        GraphQLFeedUnitEdge clientFeedUnitEdge = (ClientFeedUnitEdge) it2.next();
                        if (clientFeedUnitEdge.getNode() != null) {
                            builder.add(clientFeedUnitEdge);
                        }
                    }
                }
            } else {
                StoryBucketIdentity storyBucketIdentity = (StoryBucketIdentity) this;
                builder = ImmutableList.builder();
                FeedDataHolder feedDataHolder2 = storyBucketIdentity.parent.dataHolder;
                if (feedDataHolder2 != null) {
                    FeedEdgeStore edgeStore;
                    // The store reference is read under the holder's lock, and the store is then
                    // locked on its own to copy its story edges; the two locks are never held
                    // together.
                    synchronized (feedDataHolder2) {
                        edgeStore = feedDataHolder2.edgeStore;
                    }
                    ImmutableList storyEdges;
                    synchronized (edgeStore) {
                        storyEdges = ImmutableList.copyOf(edgeStore.storyEdges.getAll());
                    }
                    Iterator it3 = storyEdges.iterator();
                    while (it3.hasNext()) {
                        GraphQLFeedUnitEdge clientFeedUnitEdge2 = (ClientFeedUnitEdge) it3.next();
                        if (clientFeedUnitEdge2.getNode() != null) {
                            builder.add(clientFeedUnitEdge2);
                        }
                    }
                }
            }
        } else {
            PendingFeedSource pendingFeedSource = (PendingFeedSource) this;
            builder = ImmutableList.builder();
            FeedDataHolder feedDataHolder3 = pendingFeedSource.owner.dataHolder;
            // Same two-step locking as the story branch, but this branch reads the store's pending
            // edges.
            if (feedDataHolder3 != null) {
                FeedEdgeStore edgeStore2;
                synchronized (feedDataHolder3) {
                    edgeStore2 = feedDataHolder3.edgeStore;
                }
                ImmutableList pendingEdges;
                synchronized (edgeStore2) {
                    pendingEdges = ImmutableList.copyOf(edgeStore2.pendingEdges.getAll());
                }
                Iterator it4 = pendingEdges.iterator();
                while (it4.hasNext()) {
                    GraphQLFeedUnitEdge clientFeedUnitEdge3 = (ClientFeedUnitEdge) it4.next();
                    if (clientFeedUnitEdge3.getNode() != null) {
                        builder.add(clientFeedUnitEdge3);
                    }
                }
            }
        }
        return builder.build();
    }

    /**
     * Only StoryBucketIdentityD produces entries: one FeedEdgePair per tracker, in registry order,
     * each paired with the owner's edge that has the same dedup key.
     */
    public final ImmutableList getSortedEdgeEntries() {
        if (!(this instanceof StoryBucketIdentityD)) {
            return EmptyListHolder.EMPTY;
        }
        StoryBucketIdentityD storyBucketIdentityD = (StoryBucketIdentityD) this;
        ImmutableList.Builder builder = ImmutableList.builder();
        // Edges are keyed by dedup key in natural order, so a repeated key keeps the last edge and
        // a null key makes put throw NullPointerException.
        TreeMap treeMap = new TreeMap();
        Iterator it = storyBucketIdentityD.parent.edges.iterator();
        while (it.hasNext()) {
            GraphQLFeedUnitEdge clientFeedUnitEdge = (ClientFeedUnitEdge) it.next();
            treeMap.put(clientFeedUnitEdge.getDedupKey(), clientFeedUnitEdge);
        }
        FeedDataHolder feedDataHolder = storyBucketIdentityD.parent.dataHolder;
        if (feedDataHolder != null) {
            EdgeTrackerRegistry trackerRegistry;
            synchronized (feedDataHolder) {
                trackerRegistry = feedDataHolder.trackerRegistry;
            }
            ImmutableList trackers;
            synchronized (trackerRegistry) {
                trackers = ImmutableList.copyOf(trackerRegistry.trackers);
            }
            Iterator it2 = trackers.iterator();
            while (it2.hasNext()) {
                EdgeTracker edgeTracker = (EdgeTracker) it2.next();
                // A tracker whose key matches no edge still produces a pair, with a null edge.
                ClientFeedUnitEdge clientFeedUnitEdge2 = (ClientFeedUnitEdge) treeMap.get(edgeTracker.dedupKey);
                builder.add(new FeedEdgePair(clientFeedUnitEdge2, edgeTracker));
            }
        }
        return builder.build();
    }

    /**
     * For StoryListSource only, this rebuilds item models from the last stories of the loader for
     * the key, overlaying status, source and index from the loader's meta.
     */
    public final ImmutableList loadStoryItems(String str) {
        if (!(this instanceof StoryListSource)) {
            return EmptyListHolder.EMPTY;
        }
        FeedDataLoader loader = BucketOwner.getLoader(((StoryListSource) this).owner, str);
        if (loader != null) {
            // A loader that lacks either a last request or a last response returns null, while the
            // other not-ready cases return an empty list, so callers must handle both.
            if (loader.lastResponse == null || loader.lastRequest == null) {
                return null;
            }
            ImmutableList.Builder builder = new ImmutableList.Builder();
            ImmutableList items = loader.lastStories;
            int size = items.size();
            int i = 0;
            while (i < size) {
                Tree tree = (Tree) items.get(i);
                CrfLoaderConfig crfLoaderConfig = loader.loaderConfig;
                // Each tree is converted with the loader config's product id and a boolean read
                // from its mobile config for every item.
                FeedItemModel feedItemModel = StoryUnitFactory.create(tree, crfLoaderConfig.productId, ((ExperimentConfig3) crfLoaderConfig.mobileConfig).getBoolean(2306127838560326131L));
                FeedUnitMeta feedUnitMeta = loader.getMeta(feedItemModel.getId());
                // Items without meta keep whatever status, source and index the factory gave them.
                if (feedUnitMeta != null) {
                    feedItemModel.status = feedUnitMeta.getStatus();
                    feedItemModel.source = feedUnitMeta.source;
                    feedItemModel.index = feedUnitMeta.index;
                }
                builder.add(feedItemModel);
                i++;
            }
            return builder.build();
        }
        return EmptyListHolder.EMPTY;
    }

    /**
     * Follows the chain from loader to data coordinator to storage helper for the key. A null at
     * any link, or a subclass other than MetadataSource, gives the empty list.
     */
    public final ImmutableList getFilteredEdges(String str) {
        if (!(this instanceof MetadataSource)) {
            return EmptyListHolder.EMPTY;
        }
        DataCoordinator dataCoordinator = null;
        FeedDataLoader loader = BucketOwner.getLoader(((MetadataSource) this).owner, str);
        if (loader != null) {
            dataCoordinator = loader.dataCoordinator;
        }
        if (dataCoordinator != null) {
            MetadataHolder metadataHolder = dataCoordinator.storageHelper;
            if (metadataHolder != null) {
                return metadataHolder.getItems();
            }
        }
        return EmptyListHolder.EMPTY;
    }

    /**
     * Uses the same chain as getFilteredEdges, but goes through the coordinator's storage
     * controller and its storage, and returns the stories of the loaded storage.
     */
    public final ImmutableList getMediaAttachments(String str) {
        if (!(this instanceof ListMetadataSource)) {
            return EmptyListHolder.EMPTY;
        }
        DataCoordinator dataCoordinator = null;
        FeedDataLoader loader = BucketOwner.getLoader(((ListMetadataSource) this).owner, str);
        if (loader != null) {
            dataCoordinator = loader.dataCoordinator;
        }
        if (dataCoordinator != null) {
            StorageController storageController = dataCoordinator.storageController;
            ListHolder2 listHolder2 = null;
            if (storageController != null) {
                listHolder2 = storageController.storage;
            }
            if (listHolder2 != null) {
                return ListHolder2.loadStorage(listHolder2).stories;
            }
        }
        return EmptyListHolder.EMPTY;
    }

    /**
     * A null at any step falls back to ImmutableMap.of() instead of a list.
     */
    public final ImmutableMap getStoryMetadata(String str) {
        if (!(this instanceof MapMetadataSource)) {
            return ImmutableMap.of();
        }
        DataCoordinator dataCoordinator = null;
        FeedDataLoader loader = BucketOwner.getLoader(((MapMetadataSource) this).owner, str);
        if (loader != null) {
            dataCoordinator = loader.dataCoordinator;
        }
        if (dataCoordinator != null) {
            MetadataHolder metadataHolder = dataCoordinator.storageHelper;
            if (metadataHolder != null) {
                return metadataHolder.getMetadataMap();
            }
        }
        return ImmutableMap.of();
    }
}
