/*
 * Keeps feed edges in two stores, one for sponsored edges and one for normal edges, plus an id
 * map, a list of SortEntry wrappers and running counters, and picks the next edge for a slot.
 * addEdge routes an edge by the sponsored check, records it in edgesById and counts it;
 * removeFromCollection takes it out of its store and then undoes the map entry and counters
 * through removeEdge; replaceEdge chains the two. pollNextEdge reads the head of the sponsored
 * store or walks the normal store, logging and dropping invalid edges. The static helpers take the
 * collection as their first argument and are not synchronized, while persistOrder ranks both
 * stores under the instance lock.
 */
package app.livingroom;

import com.facebook.api.feedtype.FeedType;
import com.facebook.feed.model.ClientFeedUnitEdge;
import com.facebook.graphql.enums.GraphQLFeedStoryCategory;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SponsoredOrderCollection {
	 /**
	  * Raised by one when replaceEdge swaps in an edge whose AHs() is true for one whose AHs() is
	  * false, and lowered by one in the opposite case.
	  */
	 public int categoryBalance;
	 /**
	  * promotedInsertCount grows on each counted replacement; promotedSeenCount also grows when
	  * either edge involved has AHs() true.
	  */
	 public int promotedInsertCount;
	 public int promotedSeenCount;
	   /**
	    * Ranks the normal store, and also the sponsored store when useSponsoredWriter is set.
	    */
	   private final StoryPreRanker collectionWriter;
	 public final EdgeObserver unitStore;
	 public boolean flagEnabled;
	 public boolean hasPendingUpdate;
	   private final boolean useSponsoredWriter;
	   public final boolean logSelection;
	   private final boolean useLegacyTier;
	   private final boolean preferNonSponsored;
	   private final double sponsoredScoreScale;
	   public final boolean allowDuplicates;
	   private final boolean scoreAdjustEnabled;
	   public final boolean fillSponsoredGaps;
	   public final boolean logOrderingEvents;
	   public final boolean limitSponsoredPosition;
	   public final boolean enableTopFill;
	   public final int maxPositionThreshold;
	   public final boolean useTierTwo;
	   public final boolean useBatchInsert;
	   public final boolean useSeenSkip;
	   public final boolean useStrictOrder;
	   public final boolean useRelaxedOrder;
	   public final boolean useFreshnessCheck;
	   public final boolean trackStats;
	 public int sponsoredCount;
	 /**
	  * totalCount always equals rejectedCount plus acceptedCount, because countAddedEdge and
	  * removeEdge change it together with exactly one of the two.
	  */
	 public int totalCount;
	 public int rejectedCount;
	 public int acceptedCount;
	 public int baseSelectionCount;
	 public int selectionCount;
	 public int lastSelectedGap;
	 public int selectedIndex;
	 public long lastUpdateTime;
	   /**
	    * 0 only when its gate is on and FeedSourceRules.matches accepts the feed type, otherwise
	    * 1; it selects the ranker built by rankerFactory.
	    */
	   public final int feedSlot;
	public final boolean useExperimentGate;
	   /**
	    * Keyed by AHl(); adding a second edge with the same key replaces the first entry.
	    */
	   public final Map edgesById;
	   public final NormalEdgeStore normalEdges;
	   public final List sortedWrappers;
	   public final SponsoredEdgeStore sponsoredEdges;
	   public final Set seenStoryIds;
	   public final Map unitIndexMap;
	   public final Map edgeSeenCache;
	   private final boolean keepRejected;
	   public final boolean isLegacyOrdering;
	   /**
	    * Null unless its gate is on, so updateStorySet checks for null before use.
	    */
	   public final Set pendingSeenKeys;
	   private final GatekeeperStore gatekeepers;
	 public final TokenBucket sessionState;
	   public final boolean useNewSeenCheck;
	   public final boolean useSeenNextPass;
	 public ClientFeedUnitEdge currentEdge;
	 public String currentStoryId;
	 public int currentPosition;
	 public ScopeSnapshot serviceContext;

	   /**
	    * All flags are read once here and are final, so a gate change reaches only collections
	    * built afterwards.
	    */
	   public SponsoredOrderCollection(InjectorContext injector, FeedType feedType, StoryPreRankerFactory rankerFactory, EdgeObserver observer, GatekeeperStore gatekeeperStore, SponsoredStoreFlags flags, EdgeStoreFactory storeFactory, TokenBucketFactory sessionFactory) {
		     this.currentPosition = 0;
		     // Must be created before the ServiceLocator lookups further down, which all read it.
		     this.serviceContext = new ScopeSnapshot(19, injector);
		     unitStore = observer;
		     gatekeepers = gatekeeperStore;
		      edgesById = new HashMap();
		      // flags.isEnabled(2) chooses a sized store built by storeFactory; otherwise a plain
		      // store is used, and the sponsored store below follows the same pattern with id 3.
		      normalEdges = flags.isEnabled(2) ? new SizedNormalStore(storeFactory.create(2)) : new PlainNormalStore();
		      sortedWrappers = new ArrayList();
		      sponsoredEdges = flags.isEnabled(3) ? new SizedSponsoredStore(storeFactory.create(3)) : new PlainSponsoredStore();
		      seenStoryIds = new HashSet();
		      unitIndexMap = new HashMap();
		      edgeSeenCache = new HashMap();
		      feedSlot = (((ExperimentConfig3) gatekeepers).getBoolean(282209419330744L) ? (FeedSourceRules.matches(feedType) ? 0 : 1) : 1);
		      collectionWriter = rankerFactory.create(feedSlot, FeedType.A05);
		      useSponsoredWriter = ((ExperimentConfig3) gatekeepers).getBoolean(282209419003059L);
		      ((ExperimentConfig3) gatekeepers).getBoolean(282209419265207L);
		      logSelection = ((ExperimentConfig3) gatekeepers).getBoolean(281612415795379L);
		      useLegacyTier = ((ExperimentConfig3) gatekeepers).getBoolean(2306125218632434863L);
		      preferNonSponsored = ((ExperimentConfig3) gatekeepers).getBoolean(282209419134133L);
		      sponsoredScoreScale = ((ExperimentConfig3) gatekeepers).getDouble(1126634346315832L);
		      allowDuplicates = ((ExperimentConfig3) gatekeepers).getBoolean(281612416516286L);
		      scoreAdjustEnabled = ((ExperimentConfig3) gatekeepers).getBoolean(281612416319675L);
		      fillSponsoredGaps = ((ExperimentConfig3) gatekeepers).getBoolean(281612415664305L);
		      logOrderingEvents = ((ExperimentConfig3) gatekeepers).getBoolean(281612415729842L);
		      limitSponsoredPosition = ((ExperimentConfig3) gatekeepers).getBoolean(281608120762544L);
		      enableTopFill = ((ExperimentConfig3) gatekeepers).getBoolean(281612416385212L);
		      maxPositionThreshold = (int)((ExperimentConfig3) gatekeepers).getLong(563083097407547L);
		      ((ExperimentConfig3) gatekeepers).getBoolean(281612416450749L);
		      useTierTwo = ((ExperimentConfig3) gatekeepers).getBoolean(281612416581823L);
		      useBatchInsert = ((ExperimentConfig3) gatekeepers).getBoolean(284073432124667L);
		      useSeenSkip = ((ExperimentConfig3) gatekeepers).getBoolean(284073432059130L);
		      useStrictOrder = ((ExperimentConfig3) gatekeepers).getBoolean(284073431928056L);
		      useRelaxedOrder = ((ExperimentConfig3) gatekeepers).getBoolean(284073431993593L);
		      useFreshnessCheck = ((ExperimentConfig3) gatekeepers).getBoolean(284073432190204L);
		      trackStats = ((ExperimentConfig3) gatekeepers).getBoolean(281612416057527L);
		      // Requires both the experiment value and the gatekeeper value from the located store
		      // to be true.
		      useExperimentGate = (((ExperimentConfig3) gatekeepers).getBoolean(281706904945072L) && ((GatekeeperStore2) ServiceLocator.get(11, 49377, this.serviceContext)).get(607, false));
		      keepRejected = ((ExperimentConfig3) gatekeepers).getBoolean(281612416254138L);
		      isLegacyOrdering = ((ExperimentConfig3) ((GatekeeperHolder) ServiceLocator.get(10, 27451, this.serviceContext)).config).getBoolean(281621005598923L);
		      pendingSeenKeys = (((ExperimentConfig3) ((GatekeeperHolder) ServiceLocator.get(10, 27451, this.serviceContext)).config).getBoolean(281621006123212L) ? new HashSet() : null);
		     sessionState = sessionFactory.create();
		     useNewSeenCheck = ((ExperimentConfig3) gatekeepers).getBoolean(284945311732282L);
		     useSeenNextPass = ((ExperimentConfig3) gatekeepers).getBoolean(284945312715329L);
		   }

	/**
	 * Returns null when wp is null, when the store matching wp.sponsored is empty, or when every
	 * normal edge fails validation. A sponsored head is returned as is, without validation or
	 * removal, so repeated calls give the same edge.
	 */
	public static ClientFeedUnitEdge pollNextEdge(SponsoredOrderCollection vx, SortEntry wp) {
	     if (wp != null) {
	         if (wp.sponsored && !vx.sponsoredEdges.isEmpty()) {
	           return vx.sponsoredEdges.get(0);
	         }
	         if (!wp.sponsored && !vx.normalEdges.isEmpty()) {
	           Iterator<ClientFeedUnitEdge> normalIterator = vx.normalEdges.getEdges().iterator();
	           while (normalIterator.hasNext()) {
	             ClientFeedUnitEdge candidate = normalIterator.next();
	             int invalidReason = ((AdFeedEdgeValidator) ServiceLocator.get(14, 33745, vx.serviceContext)).validateEdge(candidate);
	             // Return the candidate if it has no invalidation reason or B4c() holds for it
	             if (invalidReason == 0 || candidate.A0D.B4c(candidate)) {
	               return candidate;
	             }
	             // Log invalidation event
	             logInvalidation(vx, invalidReason, candidate);
	             // Remove the invalid candidate
	             removeEdge(vx, candidate);
	             // removeEdge only clears the id map and counters, so the edge itself is dropped
	             // through the iterator, which lets the walk go on to the next candidate.
	             normalIterator.remove();
	           }
	         }
	     }
	     return null;
	 }
	/**
	 * Clears only the selection state and the session bucket; the stores, id map and counters are
	 * left intact.
	 */
	public static void resetState(SponsoredOrderCollection vx) {
	     ((FeedTraceLogger)ServiceLocator.get(4, 27500, vx.serviceContext)).trace("FreshFeedSponsoredOrderCollectionV2", "clearState");
	     vx.selectedIndex = 0;
	     vx.currentStoryId = null;
	     vx.currentEdge = null;
	     vx.sessionState.reset();
	     vx.hasPendingUpdate = false;
	   }

	public static void logInvalidation(SponsoredOrderCollection vx, int reason, ClientFeedUnitEdge edge) {
	     ParamBuilder builder = new ParamBuilder();
	     builder.put(VisibilityState2.PRIMARY_FLAG, edge.A0D.B4c(edge) ? 1 : 0);
	     builder.put(VisibilityState2.REASON, reason);
	     builder.put(VisibilityState2.SECONDARY_FLAG, !edge.A0D.BXs(edge) ? 0 : 1);
	     builder.put(VisibilityState2.EDGE_INFO, FeedEdgeUtils.compute(edge, (Clock5) ServiceLocator.get(17, 17468, vx.serviceContext)));
	     ((InvalidationLogger)ServiceLocator.get(12, 27539, vx.serviceContext)).log(VisibilityState2.INVALIDATED, edge, builder.params);
	 ((AdsInvalidationTracker)ServiceLocator.get(18, 33797, vx.serviceContext)).logger.markEvent(655628, "ads_invalidated").report();
	 }

	 /**
	  * Does nothing for a null event; the -1 values below mark keys left out of the event.
	  */
	 public static void logEvaluation(SponsoredOrderCollection vx, AnalyticsEvent event,
	                                   boolean selected, int auctionDistance, int evaluatedCount, int distance,
	                                   boolean adChannelFlag, boolean isSeenStory) {
		     if (event == null) {
		         return;
		     }
		     
		     int gapSinceLastSelection = -1;
		     if (selected) {
		         // For example baseSelectionCount 4, selectionCount 2 and lastSelectedGap 3 give a
		         // gap of 3.
		         gapSinceLastSelection = vx.baseSelectionCount + vx.selectionCount - vx.lastSelectedGap;
		     }
		     
		     int lastSelectedCategory = -1;
		     GraphQLFeedUnitEdge currentEdge = vx.currentEdge;
		     if (selected && currentEdge != null) {
		         // An ordinal of 0 yields -1, so that category is not logged.
		         lastSelectedCategory = currentEdge.getStoryCategory().ordinal() - 1;
		     }
		     
		     // Counts the current selection in advance: selectionCount 2 with selected true logs
		     // 3.
		     int totalSelectionCount = selected ? (vx.selectionCount + 1) : vx.selectionCount;
		     
			AnalyticsEvent evt = event;
	 if (evt != null) {
	 evt.putBoolean(StringTable.get(13), selected);
	 evt.putInt("dal_evaluated", evaluatedCount);
	 evt.putInt("distance", distance);
	 evt.putInt("total_selected", totalSelectionCount);
	 if (auctionDistance > -1) evt.putInt("auction_distance", auctionDistance);
	 if (gapSinceLastSelection > -1) evt.putInt("prev_sel_gap", gapSinceLastSelection);
	 if (lastSelectedCategory > -1) evt.putInt("prev_sel_cat", lastSelectedCategory);
	 evt.putBoolean("is_ad_channel", adChannelFlag);
	 evt.putBoolean("is_ad_seen", isSeenStory);
	 evt.log();
	 }
	 }

	/**
	 * Only normal edges are logged as added; both kinds are entered in the id map and passed to
	 * countAddedEdge.
	 */
	public static void addEdge(SponsoredOrderCollection vx, ClientFeedUnitEdge edge) {
	     if (isSponsoredEdge(vx, edge)) {
	     vx.sponsoredEdges.add(edge);
	     } else {
	     ParamBuilder builder = new ParamBuilder();
	     builder.put(VisibilityState2.PRIMARY_FLAG, edge.A0D.B4c(edge) ? 1 : 0);
	     ((InvalidationLogger)ServiceLocator.get(12, 27539, vx.serviceContext)).log(VisibilityState2.ADDED, edge, builder.params);
	     vx.normalEdges.add(edge);
	     }
	     vx.edgesById.put(((GraphQLFeedUnitEdge) edge).AHl(), edge);
	     countAddedEdge(vx, edge);
	   }

	/**
	 * Counts only when legacy ordering or stats tracking is on, and only normal edges that are not
	 * seen; BEK() decides whether the edge counts as accepted or rejected.
	 */
	public static void countAddedEdge(SponsoredOrderCollection vx, ClientFeedUnitEdge edge) {
	     boolean shouldCount = vx.isLegacyOrdering || vx.trackStats;
	     if (shouldCount && !isSponsoredEdge(vx, edge) && !isSeenEdge(vx, edge)) {
	       vx.totalCount += 1;
	       if (!edge.A0D.BEK(edge)) {
	         vx.rejectedCount += 1;
	       } else {
	         vx.acceptedCount += 1;
	       }
	     }
	   }

	/**
	 * Leaves both stores untouched; it undoes the id map entry and the counts made by
	 * countAddedEdge, using the same checks, so they match only if the seen state and BEK() have
	 * not changed since the edge was added.
	 */
	public static void removeEdge(SponsoredOrderCollection vx, ClientFeedUnitEdge edge) {
	     vx.edgesById.remove(((GraphQLFeedUnitEdge) edge).AHl());
	     boolean shouldCount = vx.isLegacyOrdering || vx.trackStats;
	     if (shouldCount && !isSponsoredEdge(vx, edge) && !isSeenEdge(vx, edge)) {
	       vx.totalCount -= 1;
	       if (!edge.A0D.BEK(edge)) {
	         vx.rejectedCount -= 1;
	       } else {
	         vx.acceptedCount -= 1;
	       }
	     }
	   }

	/**
	 * Moves a wrapper already in the list to the end, where list equality follows SortEntry's
	 * equals. A wrapper not yet present is added only when keepRejected is set.
	 */
	public static void trackWrapper(SponsoredOrderCollection vx, ClientFeedUnitEdge edge, int reason) {
	      // Edges for which AHs() holds, and reason 3, are not tracked
	      if (edge.AHs() || (reason == 3)) return;
	      boolean isSponsored = isSponsoredEdge(vx, edge);
	      SortEntry wrapper = new SortEntry(edge, isSponsored);
	      if (vx.sortedWrappers.remove(wrapper) || vx.keepRejected) {
	        vx.sortedWrappers.add(wrapper);
	      }
	    }

	public static void updateStorySet(SponsoredOrderCollection vx, ClientFeedUnitEdge edge, int reason) {
	     // With totalCount 5, reason 3 adds the id, reason 7 removes it and reason 5 changes
	     // nothing; sponsored edges and edges whose ApF() is null are skipped.
	     if (vx.pendingSeenKeys != null && vx.totalCount != reason && !isSponsoredEdge(vx, edge)) {
	       String id = edge.A0D.ApF(edge);
	       if (id != null) {
	         if (vx.totalCount >= reason) {
	           vx.pendingSeenKeys.add(id);
	         } else {
	           vx.pendingSeenKeys.remove(id);
	         }
	       }
	     }
	   }

	/**
	 * Counts only with stats tracking on and a non-null second edge; replaceEdge passes the old
	 * edge in that position.
	 */
	public static void countPromotedEdge(SponsoredOrderCollection vx, ClientFeedUnitEdge edge, ClientFeedUnitEdge edge2) {
	     if (!vx.trackStats || edge2 == null) return;
	     vx.promotedInsertCount += 1;
	     if (edge.AHs() || edge2.AHs()) {
	       vx.promotedSeenCount += 1;
	     }
	   }

	 /**
	  * Position 3 leaves the collection unchanged. If the old edge is not held by either store,
	  * the new edge is not added, though the replacement has already been logged.
	  */
	 public static void replaceEdge(SponsoredOrderCollection vx, ClientFeedUnitEdge oldEdge, ClientFeedUnitEdge newEdge, int position) {
	     if (position == 3) {
	       return;
	     }
	     
	     ParamBuilder builder = new ParamBuilder();
	     builder.put(VisibilityState2.PRIMARY_FLAG, oldEdge.A0D.B4c(oldEdge) ? 1 : 0);
	     ((InvalidationLogger)ServiceLocator.get(12, 27539, vx.serviceContext)).log(VisibilityState2.REPLACED, oldEdge, builder.params);
	     
	     boolean removed = removeFromCollection(vx, oldEdge);
	     if (!removed) {
	       return;
	     }
	     
	     addEdge(vx, newEdge);
	     countPromotedEdge(vx, newEdge, oldEdge);
	     if ((oldEdge != null) && (newEdge.AHs() != oldEdge.AHs())) {
	       vx.categoryBalance += newEdge.AHs() ? 1 : -1;
	     }
	   }

	/**
	 * Asks the located checker on each call, so an edge's store can differ between calls if the
	 * checker's answer changes.
	 */
	public static boolean isSponsoredEdge(SponsoredOrderCollection vx, ClientFeedUnitEdge edge) {
	     return ((SponsoredEdgeChecker)ServiceLocator.get(5, 33746, vx.serviceContext)).isSponsored(edge);
	   }
	/**
	 * A stored seen state takes precedence over the edge's own; an edge whose AHl() is null is
	 * never seen.
	 */
	public static boolean isSeenEdge(SponsoredOrderCollection vx, ClientFeedUnitEdge edge) {
	     String storyId = ((GraphQLFeedUnitEdge) edge).AHl();
	     boolean seenResult = false;
	     if (storyId != null) {
	       SeenState seenState = ((FeedSeenStateStore)ServiceLocator.get(9, 33730, vx.serviceContext)).get(storyId);
	       if (seenState == null) {
	         seenResult = edge.getSeenState() == 1;
	       } else {
	         seenResult = seenState.mSeenState == 1;
	       }
	     }
	     return seenResult;
	   }

	/**
	 * The id-map entry and the counters are dropped after the store removal, and only when the
	 * store held the edge. The return value comes from the store only.
	 */
	public static boolean removeFromCollection(SponsoredOrderCollection vx, ClientFeedUnitEdge edge) {
	      // The sponsored check is made once so that the same store is used for removal and only
	      // normal removals are logged.
	      boolean isSponsored = isSponsoredEdge(vx, edge);
	      if (!isSponsored) {
	        ((InvalidationLogger)ServiceLocator.get(12, 27539, vx.serviceContext))
	          .log(VisibilityState2.REMOVED, edge, null);
	      }
	      boolean removed = isSponsored ? vx.sponsoredEdges.remove(edge) : vx.normalEdges.remove(edge);
	      if (removed) {
	        removeEdge(vx, edge);
	      }
	      return removed;
	    }

	/**
	 * Returns the input unless score adjustment is on and both the current edge and wp exist. The
	 * gap is looked up from the current edge's category to PROMOTION for a sponsored wp, or to
	 * SPONSORED otherwise; a gap of 4 with an input of 2 gives 3.
	 */
	public static int maxPositionForCategory(SponsoredOrderCollection vx, SortEntry wp, int maxPositions) {
	     if (vx.scoreAdjustEnabled) {
	       GraphQLFeedUnitEdge edge = vx.currentEdge;
	       if (edge != null && wp != null) {
	           GraphQLFeedUnitEdge graphQlEdge = edge;
	           GraphQLFeedStoryCategory category = graphQlEdge.getStoryCategory();
	           GraphQLFeedStoryCategory target =
	               wp.sponsored ? GraphQLFeedStoryCategory.PROMOTION : GraphQLFeedStoryCategory.SPONSORED;
	           int scale = ((CategoryGapRules)ServiceLocator.get(0, 33747, vx.serviceContext)).getCategoryGap(category, target);
	           maxPositions = Math.max(scale - 1, maxPositions);
	       }
	     }
	     return maxPositions;
	   }
	/**
	 * Returns the input floor unless wp and the current edge both exist and either the position
	 * limit applies or the legacy tier is on; in that case it also marks a pending update.
	 */
	public static int getSlotFloor(SponsoredOrderCollection vx, SortEntry wp, int currentFloor) {
	     ClientFeedUnitEdge edge = vx.currentEdge;
	     if (wp != null) {
	         if (edge != null) {
	           boolean withinLimit = vx.limitSponsoredPosition && wp.position <= vx.maxPositionThreshold;
	             if (withinLimit || vx.useLegacyTier) {
	               vx.hasPendingUpdate = true;
	               boolean ownedByEdge = isSponsoredEdge(vx, edge);
	               boolean prime = wp.sponsored;
	               // The scaled floor applies unless both are sponsored and that case is not preferred
	               if ((ownedByEdge || prime) && (vx.preferNonSponsored || !ownedByEdge || !prime)) {
	                   // The cast truncates: position 4 with scale 1.5 gives 5.0, so a floor of 2
	                   // becomes 5.
	                   return (int) Math.max(currentFloor, (double)wp.position * vx.sponsoredScoreScale - 1.0);
	               }
	               // Reached when neither side is sponsored, or both are and that case is not
	               // preferred: position 4 raises a floor of 2 to 3.
	               currentFloor = Math.max(currentFloor, wp.position - 1);
	             }
	         }
	     }
	     return currentFloor;
	   }

	 /**
	  * Holds the instance lock, which the static helpers do not take. Sorting requires SortEntry
	  * to be Comparable, or Collections.sort throws ClassCastException.
	  */
	 public final synchronized void persistOrder() {
	         this.collectionWriter.rankStories(this.normalEdges.getEdges(), 1);
	         Collections.sort(this.sortedWrappers);
	         if (this.useSponsoredWriter) {
	             // Normal edges are ranked with mode 1 and sponsored edges with mode 2, by either
	             // ranker.
	             this.collectionWriter.rankStories(this.sponsoredEdges.getEdges(), 2);
	         } else {
	             ((FallbackStoryRanker) ServiceLocator.get(3, 33773, this.serviceContext))
	             .rank(this.sponsoredEdges.getEdges(), 2);
	         }
	     }

}
