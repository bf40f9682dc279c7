/*
 * Decides whether a feed edge may be placed at the current end of a feed collection. It first
 * applies end-of-feed, recommendation and sponsored-invalidation rules, then, for gap categories,
 * scans the units above the insertion point for units that sit too close. validateEdge returns
 * true when the edge is not placed now: either it is invalidated, or insertUnit queues it in
 * pendingUnits. It returns false when the edge may be placed, after logging the insertion. Feature
 * flags are read once in the constructor. Sponsored inserts store a GapRecord and a timestamp in
 * the shared PendingEdgeTracker, so state carries across calls.
 */
package app.livingroom;

import android.util.Pair;

import com.facebook.feed.model.ClientFeedUnitEdge;
import com.facebook.graphql.enums.GraphQLFeedStoryCategory;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.HideableUnit;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One instance holds the flag snapshot and the pendingUnits queue, so every validateEdge call on
 * it shares that queue.
 */
public final class CategorizedEdgeGapValidator {

    public ScopeSnapshot injector;

    /**
     * These flags are copied once at construction, so later flag changes are not seen by an
     * existing instance.
     */
    public final boolean gapCheckEnabled;
    public final boolean sponsoredGapEnabled;
    public final boolean promotionGapEnabled;
    public final boolean fbStoriesGapEnabled;
    public final boolean organicFirstEnabled;
    /**
     * Read on every validateEdge call rather than cached, so its value can change between calls;
     * when true, every sponsored edge is invalidated with reason 6.
     */
    public final Provider invalidationEnabled;
    /**
     * Edges deferred by validateEdge collect here in order, at the front when the insertion point
     * is TOP and at the end otherwise; this class only adds to it.
     */
    public final List pendingUnits;
    /**
     * Copied into GapRecord.topGap when a sponsored edge passes a sponsored unit during the scan;
     * the long parameter is narrowed to int.
     */
    private final int configuredGap;

    /**
     * Builds the service scope first, because every flag read below resolves FeedFlags through
     * that injector.
     */
    public CategorizedEdgeGapValidator(InjectorContext context, GatekeeperStore gatekeeperStore) {
        this.injector = new ScopeSnapshot(9, context);
        this.invalidationEnabled = ProviderFactory.getProvider(0x419e, context);
        this.pendingUnits = new ArrayList();
        this.gapCheckEnabled = ((FeedFlags) ServiceLocator.getService(7, 0x603a, this.injector)).isGapCheckEnabled();
        this.sponsoredGapEnabled = ((FeedFlags) ServiceLocator.getService(7, 0x603a, this.injector)).isSponsoredGapEnabled();
        this.promotionGapEnabled = ((FeedFlags) ServiceLocator.getService(7, 0x603a, this.injector)).isPromotionGapEnabled();
        this.fbStoriesGapEnabled = ((FeedFlags) ServiceLocator.getService(7, 0x603a, this.injector)).isFbStoriesGapEnabled();
        this.organicFirstEnabled = ((FeedFlags) ServiceLocator.getService(7, 0x603a, this.injector)).isOrganicFirstEnabled();
        this.configuredGap = (int) ((ExperimentConfig) gatekeeperStore).getLongParam(570908527888992L);
    }

    /**
     * Queues a deferred unit and explains the deferral; minGap and dist both 0 mark the
     * pinned-into-empty-collection case, which validateEdge calls with (0, 0), so it logs "from
     * position 0" instead of a gap message.
     */
    private void insertUnit(PendingUnit rec, Integer insertionPoint, int minGap, int dist) {
        // The Integer is compared by identity against IntConstants.TOP; any other value, including
        // null, appends to the end of the queue.
        if (insertionPoint == IntConstants.TOP) {
            pendingUnits.add(0, rec);
        } else {
            pendingUnits.add(rec);
        }

        GraphQLFeedUnitEdge edge = rec.edge;
        if (edge != null) {
            GraphQLFeedStoryCategory category = edge.getStoryCategory();
            String message;
            if (minGap == 0 && dist == 0) {
                message = String.format(Locale.US, "Moving %s unit from position 0", category);
            } else {
                message = String.format(Locale.US, "Moving %s unit too close. min gap: %d current gap: %d", category, minGap, dist);
            }
            ((FeedTraceLogger) ServiceLocator.getService(4, 0x6b6c, this.injector)).logDebug("FreshFeedCategorizedEdgeGapValidator", message);
            // Only reached when the pending unit carries an edge; the structured event is then
            // emitted only if that edge is sponsored.
            logGapViolation(rec.edge, minGap, dist);
        }
    }

    /**
     * Emits an invalidation event for sponsored edges only, with a cached flag of 1 or 0 and the
     * numeric reason passed by validateEdge (8, 7 or 6).
     */
    private void logInvalidation(ClientFeedUnitEdge edge, int reason) {
        if (CategoryGapRules.isSponsoredEdge(edge)) {
            EventExtras extras = new EventExtras();
            extras.put(IntConstants.CACHED, edge.A0D.isFromCache(edge) ? 1 : 0);
            extras.put(IntConstants.REASON, reason);
            ((InvalidationLogger) ServiceLocator.getService(8, 0x6b93, this.injector)).log(IntConstants.INVALIDATED, edge, extras.values);
        }
    }

    /**
     * Emits the required and measured gaps for a sponsored edge that was pushed back;
     * non-sponsored edges produce no event.
     */
    private void logGapViolation(ClientFeedUnitEdge edge, int minGap, int currentGap) {
        if (CategoryGapRules.isSponsoredEdge(edge)) {
            EventExtras extras = new EventExtras();
            extras.put(IntConstants.CACHED, edge.A0D.isFromCache(edge) ? 1 : 0);
            extras.put(IntConstants.MIN_GAP, minGap);
            extras.put(IntConstants.CURRENT_GAP, currentGap);
            ((InvalidationLogger) ServiceLocator.getService(8, 0x6b93, this.injector)).log(IntConstants.GAP_VIOLATION, edge, extras.values);
        }
    }

    /**
     * Emits an insertion event for a sponsored edge; without a GapRecord, only the cached, seen
     * and score extras are sent.
     */
    private void logInsertion(ClientFeedUnitEdge edge, GapRecord gapRecord) {
        if (CategoryGapRules.isSponsoredEdge(edge)) {
            EventExtras extras = new EventExtras();
            extras.put(IntConstants.CACHED, edge.A0D.isFromCache(edge) ? 1 : 0);
            extras.put(IntConstants.SEEN, edge.A0D.isSeen(edge) ? 1 : 0);
            extras.put(IntConstants.SCORE, EdgeMetrics.getScore(edge, (ConfigReader) ServiceLocator.getService(2, 61024, this.injector)));
            // The scan details come only from the GapRecord, which validateEdge creates only when
            // tracking is enabled or the edge is loggable.
            if (gapRecord != null) {
                extras.put(IntConstants.HIDDEN, gapRecord.position);
                extras.put(IntConstants.SPONSORED_DISTANCE, gapRecord.getDistance(GraphQLFeedStoryCategory.SPONSORED));
                extras.put(IntConstants.INVALIDATED, gapRecord.getDistance(GraphQLFeedStoryCategory.PROMOTION));
                extras.put(IntConstants.SPONSORED_GAP, gapRecord.sponsoredGap);
                extras.put(IntConstants.MIN_GAP, gapRecord.minGap);
                extras.put(IntConstants.RANK, ((GraphQLFeedUnitEdge) edge).getRank());
            }
            ((InvalidationLogger) ServiceLocator.getService(8, 0x6b93, this.injector)).log(IntConstants.INSERTED, edge, extras.values);
        }
    }

    /**
     * Tests whether a scanned unit can anchor a promotion edge being inserted. The result is
     * always false unless edgeToInsert is a promotion edge per A0D. Otherwise it is true when the
     * other edge is sponsored, or when both edges have category PROMOTION.
     */
    private static boolean isPromotionPair(ClientFeedUnitEdge edgeToInsert, GraphQLFeedUnitEdge other) {
        if (edgeToInsert == null || !edgeToInsert.A0D.isPromotionEdge(edgeToInsert)) {
            return false;
        }
        if (CategoryGapRules.isSponsoredEdge(other)) {
            return true;
        }
        // A null other edge reaches this line only if isSponsoredEdge returned false for it, and
        // it then yields false.
        return other != null && other.getStoryCategory() == GraphQLFeedStoryCategory.PROMOTION
                && ((GraphQLFeedUnitEdge) edgeToInsert).getStoryCategory() == GraphQLFeedStoryCategory.PROMOTION;
    }

    /**
     * A category counts as gapped when it appears in the rules' gapCategories set; only such edges
     * get the spacing scan in validateEdge.
     */
    public final boolean isGapCategory(GraphQLFeedUnitEdge edge) {
        return ((CategoryGapRules) ServiceLocator.getService(3, 0x83d3, this.injector)).gapCategories.contains(edge.getStoryCategory());
    }

    /**
     * Checks run in a fixed order and the first one that decides ends the call, so an edge that
     * fails the end-of-feed or recommendation checks never reaches the gap scan.
     */
    public static boolean validateEdge(CategorizedEdgeGapValidator validator,
                                        FeedUnitCollection collection,
                                        ClientFeedUnitEdge edgeToInsert,
                                        PendingUnit pendingUnit,
                                        Integer insertPosition) {
        // After the end-of-feed unit only the allowed categories may follow.
        if (validator.gapCheckEnabled && collection.isInjecting) {
            GraphQLFeedUnitEdge prevEdge = (GraphQLFeedUnitEdge) edgeToInsert;
            GraphQLFeedStoryCategory category = prevEdge.getStoryCategory();
            boolean shouldInvalidateEof;
            // With organic-first on, an organic edge after the end-of-feed unit survives only if
            // its category is ORGANIC.
            if (validator.organicFirstEnabled && FeedEdgeClassifier.isFeedOrganic(edgeToInsert)) {
                shouldInvalidateEof = category != GraphQLFeedStoryCategory.ORGANIC;
            } else {
                // Otherwise the edge survives only if it is END_OF_FEED_CONTENT or a category
                // whose gap flag is on. For example, a SPONSORED edge with sponsoredGapEnabled
                // false is invalidated.
                shouldInvalidateEof = category != GraphQLFeedStoryCategory.END_OF_FEED_CONTENT
                        && (!validator.sponsoredGapEnabled || category != GraphQLFeedStoryCategory.SPONSORED)
                        && (!validator.promotionGapEnabled || category != GraphQLFeedStoryCategory.PROMOTION)
                        && (!validator.fbStoriesGapEnabled || category != GraphQLFeedStoryCategory.FB_STORIES);
            }

            if (shouldInvalidateEof) {
                ((FeedTraceLogger) ServiceLocator.getService(4, 0x6b6c, validator.injector)).logDebug(
                        "FreshFeedCategorizedEdgeGapValidator",
                        String.format(Locale.US, "invalidate story %s %s after eof unit",
                                prevEdge.getStoryCategory(), prevEdge.getUnitId()));
                // Reason 8 marks this after-end-of-feed invalidation in the sponsored event.
                validator.logInvalidation(edgeToInsert, 8);
                return true;
            }
        }

        // Before the end-of-feed unit, recommendations are invalidated with reason 7. With
        // organic-first on, unpinned recommendations are invalidated as well, unless the edge is
        // pinned.
        if (validator.gapCheckEnabled && !collection.isInjecting &&
                (FeedEdgeClassifier.isRecommendation(edgeToInsert, (FeedFlags) ServiceLocator.getService(7, 0x603a, validator.injector))
                        || (validator.organicFirstEnabled && !FeedEdgeClassifier.isPinnedEdge(edgeToInsert)
                        && FeedEdgeClassifier.isUnpinnedRecommendation(edgeToInsert)))) {
            ((FeedTraceLogger) ServiceLocator.getService(4, 0x6b6c, validator.injector)).logDebug(
                    "FreshFeedCategorizedEdgeGapValidator",
                    String.format(Locale.US, "invalidate recommendations %s before eof unit",
                            ((GraphQLFeedUnitEdge) edgeToInsert).getUnitId()));
            validator.logInvalidation(edgeToInsert, 7);
            return true;
        }

        if (((Boolean) validator.invalidationEnabled.get()).booleanValue()
                && CategoryGapRules.isSponsoredEdge(edgeToInsert)) {
            validator.logInvalidation(edgeToInsert, 6);
            return true;
        }

        // A pinned edge cannot go into an empty collection, so it is queued with gap values (0,
        // 0). This runs before the gap-category branch, so later size-zero checks only ever see
        // unpinned edges.
        if (collection.size() == 0 && ((GraphQLFeedUnitEdge) edgeToInsert).isPinned()) {
            PendingUnit unit = pendingUnit;
            if (pendingUnit == null) {
                unit = new PendingUnit(edgeToInsert, collection.feedUnits.size(), 0);
            }
            validator.insertUnit(unit, insertPosition, 0, 0);
            return true;
        }

        if (validator.isGapCategory(edgeToInsert)) {
            // Units the SponsoredUnitChecker reports as sponsored skip all spacing checks and are
            // accepted at once.
            if (((SponsoredUnitChecker) ServiceLocator.getService(0, 0x438e, validator.injector)).isSponsored(((GraphQLFeedUnitEdge) edgeToInsert).getFeedUnit())) {
                ((FeedTraceLogger) ServiceLocator.getService(4, 0x6b6c, validator.injector)).logDebug("FreshFeedCategorizedEdgeGapValidator", "Ignore invalidation check for sponsored unit");
                validator.logInsertion(edgeToInsert, null);
                return false;
            }

            // The first unit of an empty collection has nothing above it, so no gap can be
            // violated.
            if (collection.size() == 0 && !((GraphQLFeedUnitEdge) edgeToInsert).isPinned()) {
                ((FeedTraceLogger) ServiceLocator.getService(4, 0x6b6c, validator.injector)).logDebug("FreshFeedCategorizedEdgeGapValidator", "Gapped unit is allowed at top position.");
                validator.logInsertion(edgeToInsert, null);
                return false;
            }

            // Despite its name, this is the current unit count, i.e. the index the new edge would
            // take.
            int maxGap = collection.feedUnits.size();
            int lookahead = ((CategoryGapRules) ServiceLocator.getService(3, 0x83d3, validator.injector)).maxGap;
            // Lower index bound of the normal scan window: only the last maxGap units from the
            // rules are examined.
            int scanLimit = maxGap - lookahead;
            // The scan starts at the unit directly above the insertion point, which counts as
            // distance 1.
            int nextIndex = maxGap - 1;
            int distanceFromInsert = 1;
            int promoGap = 0;
            int visibleCount = 0;
            GraphQLFeedStoryCategory insertCategory = ((GraphQLFeedUnitEdge) edgeToInsert).getStoryCategory();
            // Minimum count of visible units that must sit above an edge of this category; unset
            // categories need 0.
            int minTopGap = CategoryGapRules.isUnsetCategory(insertCategory) ? 0
                    : ((CategoryGapRules) ServiceLocator.getService(3, 0x83d3, validator.injector)).minGapFromTop[insertCategory.ordinal()];
            // Takes the lower of the two bounds, so the window reaches far enough for both checks.
            // For example, size 10, rules maxGap 4 and minTopGap 6 give min(6, 4) = 4, so indexes
            // 9 down to 4 are scanned.
            int topNextIndex = Math.min(scanLimit, maxGap - minTopGap);
            GraphQLFeedUnitEdge sponsoredEdge = null;
            GapRecord gapRecord = null;

            // A GapRecord is built only in this case; when the tracker's spacing is larger, the
            // window widens further.
            if (((PendingEdgeTracker) ServiceLocator.getService(5, 0x83e4, validator.injector)).isTrackingEnabled()
                    || ((InvalidationLogger) ServiceLocator.getService(8, 0x6b93, validator.injector)).isLoggable(edgeToInsert)) {
                int spacing = ((PendingEdgeTracker) ServiceLocator.getService(5, 0x83e4, validator.injector)).spacing;
                topNextIndex = Math.min(topNextIndex, maxGap - spacing);
                gapRecord = new GapRecord(((GraphQLFeedUnitEdge) edgeToInsert).getStoryCategory(), maxGap);
            }

            // Walk back over the units above the insertion point; hidden units widen the window.
            while (nextIndex >= Math.max(0, topNextIndex)) {
                GraphQLFeedUnitEdge nextEdge = collection.feedUnits.get(nextIndex);
                FeedUnit unit = nextEdge.getFeedUnit();
                // Units that are not HideableUnit always count as visible.
                boolean unitVisible = (!(unit instanceof HideableUnit))
                        || ((HideableUnit) unit).getVisibility() != IntConstants.HIDDEN;
                if (!unitVisible) {
                    // Hidden units neither count toward distance nor use up the window: lowering
                    // the bound by one lets the loop examine one more unit further up.
                    topNextIndex--;
                } else {
                    visibleCount++;
                    // A scanned unit matters only if it is a gap category. It is ignored if it is
                    // a sponsored edge whose feed unit the SponsoredUnitChecker also reports as
                    // sponsored.
                    boolean sameCategoryAsInsert = validator.isGapCategory(nextEdge);
                    if (sameCategoryAsInsert
                            && (!CategoryGapRules.isSponsoredEdge(nextEdge)
                            || !((SponsoredUnitChecker) ServiceLocator.getService(0, 0x438e, validator.injector)).isSponsored(nextEdge.getFeedUnit()))) {
                        sameCategoryAsInsert = true;
                    } else {
                        sameCategoryAsInsert = false;
                    }

                    if (sameCategoryAsInsert) {
                        // The required spacing depends on both edges. For example, a rule of 3 and
                        // a match found at distance 2 means 2 < 3, so the edge is queued with gap
                        // 2.
                        int minGapBetween = ((CategoryGapRules) ServiceLocator.getService(3, 0x83d3, validator.injector))
                                .getMinGap(edgeToInsert, nextEdge);
                        if (distanceFromInsert < minGapBetween) {
                            PendingUnit unit2 = pendingUnit;
                            if (pendingUnit == null) {
                                // A fresh PendingUnit records the current unit count and the
                                // measured distance; a caller-supplied one is re-queued unchanged.
                                unit2 = new PendingUnit(edgeToInsert, collection.feedUnits.size(), distanceFromInsert);
                            }
                            validator.insertUnit(unit2, insertPosition, minGapBetween, distanceFromInsert);
                            return true;
                        }

                        if (gapRecord != null) {
                            GraphQLFeedStoryCategory scanCategory = nextEdge.getStoryCategory();
                            // For ordinals 3 to 6, each field keeps the first distance seen, i.e.
                            // the nearest match; -1 means none found yet.
                            switch (scanCategory.ordinal()) {
                                case 3:
                                    gapRecord.ordinal3Index = gapRecord.ordinal3Index != -1 ? gapRecord.ordinal3Index : distanceFromInsert;
                                    break;
                                case 4:
                                    gapRecord.ordinal4Index = gapRecord.ordinal4Index != -1 ? gapRecord.ordinal4Index : distanceFromInsert;
                                    break;
                                case 5:
                                    gapRecord.ordinal5Index = gapRecord.ordinal5Index != -1 ? gapRecord.ordinal5Index : distanceFromInsert;
                                    break;
                                case 6:
                                    gapRecord.ordinal6Index = gapRecord.ordinal6Index != -1 ? gapRecord.ordinal6Index : distanceFromInsert;
                                    break;
                            }

                            // These fields are filled only when a sponsored edge passes a
                            // sponsored unit. Each such match overwrites them, so minGap ends up
                            // holding the value for the farthest sponsored unit in the window.
                            if (((GraphQLFeedUnitEdge) edgeToInsert).getStoryCategory() == GraphQLFeedStoryCategory.SPONSORED) {
                                int rank = ((GraphQLFeedUnitEdge) edgeToInsert).getRank();
                                if (scanCategory == GraphQLFeedStoryCategory.SPONSORED) {
                                    // Stores the inserted edge's rank, not a distance; a rank of
                                    // -1 keeps the previous value.
                                    gapRecord.sponsoredDistance = rank != -1 ? rank : gapRecord.sponsoredDistance;
                                }

                                int sponsoredMinGap = ((CategoryGapRules) ServiceLocator.getService(3, 0x83d3, validator.injector))
                                        .getCategoryGap(GraphQLFeedStoryCategory.SPONSORED, scanCategory);
                                if (scanCategory == GraphQLFeedStoryCategory.SPONSORED) {
                                    gapRecord.sponsoredGap = sponsoredMinGap != -1 ? sponsoredMinGap : gapRecord.sponsoredGap;
                                }

                                if (scanCategory == GraphQLFeedStoryCategory.SPONSORED) {
                                    gapRecord.minGap = minGapBetween != -1 ? minGapBetween : gapRecord.minGap;
                                }

                                if (scanCategory == GraphQLFeedStoryCategory.SPONSORED) {
                                    gapRecord.topGap = validator.configuredGap != -1 ? validator.configuredGap : gapRecord.topGap;
                                }
                            }
                        }

                        // The nearest qualifying unit becomes the anchor for a promotion edge, and
                        // its distance becomes promoGap.
                        if (sponsoredEdge == null && isPromotionPair(edgeToInsert, nextEdge)) {
                            sponsoredEdge = nextEdge;
                            promoGap = distanceFromInsert;
                        }
                    }
                    // Distance grows only for visible units, so hidden units never shorten a
                    // measured gap.
                    distanceFromInsert++;
                }
                nextIndex--;
            }

            // If the window reached the top of the collection before seeing minTopGap visible
            // units, the edge would sit too close to the top. For example, 2 visible units above
            // and minTopGap 3 means the edge is queued.
            if (visibleCount < minTopGap) {
                PendingUnit unit3 = pendingUnit;
                if (pendingUnit == null) {
                    unit3 = new PendingUnit(edgeToInsert, collection.feedUnits.size(), distanceFromInsert);
                }
                validator.insertUnit(unit3, insertPosition, minTopGap, distanceFromInsert);
                return true;
            }

            // With no anchor inside the window, promoGap starts one past the last visible unit
            // scanned.
            if (sponsoredEdge == null) {
                promoGap = distanceFromInsert;
            }

            if (edgeToInsert.A0D.isPromotionEdge(edgeToInsert)) {
                if (sponsoredEdge == null) {
                    GraphQLFeedUnitEdge bestMatch = null;
                    // Continues upward from where the window stopped. Each visible unit that does
                    // not pair adds 1 to promoGap, and the loop stops at the first pair or at
                    // index 0, leaving bestMatch null if no pair exists.
                    while (bestMatch == null && nextIndex >= 0) {
                        int idx = nextIndex;
                        GraphQLFeedUnitEdge candidate = collection.feedUnits.get(nextIndex);
                        FeedUnit candidateUnit = candidate.getFeedUnit();
                        boolean candidateRelevant = (!(candidateUnit instanceof HideableUnit))
                                || ((HideableUnit) candidateUnit).getVisibility() != IntConstants.HIDDEN;
                        nextIndex = idx - 1;
                        // Hidden units are skipped without changing promoGap; nextIndex has
                        // already moved down, so the loop still progresses.
                        if (!candidateRelevant) {
                            continue;
                        }
                        if (!isPromotionPair(edgeToInsert, candidate)) {
                            promoGap++;
                            candidate = null;
                        }
                        bestMatch = candidate;
                    }
                    // The pair only carries the anchor and the gap back into the locals; it is not
                    // used afterwards.
                    Pair<GraphQLFeedUnitEdge, Integer> result = new Pair<>(bestMatch, promoGap);
                    sponsoredEdge = (GraphQLFeedUnitEdge) result.first;
                    promoGap = (Integer) result.second;
                }

                // These values describe how the promotion edge was placed: no anchor found, empty
                // queue, a re-queued unit, and its earlier position and gap, with -1 when the unit
                // is new.
                FeedCacheManager cacheManager = (FeedCacheManager) ServiceLocator.getService(1, 0x827d, validator.injector);
                boolean noAnchorEdge = sponsoredEdge == null;
                boolean pendingEmpty = validator.pendingUnits.isEmpty();
                boolean hasPending = pendingUnit != null;
                int originalPosition = hasPending ? pendingUnit.originalSize : -1;
                int originalGap = hasPending ? pendingUnit.distance : -1;

                // Serving state is written only while the cache is active and a state object
                // exists for this edge; each field is set under the state's lock.
                if (cacheManager.isCacheActive()) {
                    StoryServingState state = FeedCacheManager.getOrCreateState(cacheManager, edgeToInsert);
                    if (state != null) {
                        synchronized (state) {
                            StoryServingState.setFlag(state, 0x15, noAnchorEdge);
                        }
                        synchronized (state) {
                            StoryServingState.setFlag(state, 0x16, pendingEmpty);
                        }
                        synchronized (state) {
                            StoryServingState.setFlag(state, 0x17, hasPending);
                        }
                        synchronized (state) {
                            state.adDist = promoGap;
                        }
                        synchronized (state) {
                            state.adOrigPos = originalPosition;
                        }
                        synchronized (state) {
                            state.adOrigDist = originalGap;
                        }
                    }
                }

                ((FeedTraceLogger) ServiceLocator.getService(4, 0x6b6c, validator.injector)).logEvent(
                        "FreshFeedCategorizedEdgeGapValidator", "Insert sponsored",
                        String.format(Locale.US, "pos: %d, gap: %d, mingap: %d, pushed: %b",
                                collection.feedUnits.size(), promoGap,
                                sponsoredEdge != null
                                        ? ((CategoryGapRules) ServiceLocator.getService(3, 0x83d3, validator.injector)).getMinGap(edgeToInsert, sponsoredEdge)
                                        : 0,
                                pendingUnit != null));
            }

            // The tracker is shared across calls; its lock guards both gapRecords and
            // lastSponsoredTime.
            PendingEdgeTracker gapState = (PendingEdgeTracker) ServiceLocator.getService(5, 0x83e4, validator.injector);
            long now = ((Clock) ServiceLocator.getService(0, 10, gapState.injector)).now();
            // The story id is mapped to the unit id, and the record is stored under that unit id
            // for later lookup.
            if (gapRecord != null) {
                ((FeedSessionStore) ServiceLocator.getService(1, 0x827f, gapState.injector))
                        .putMappedId(edgeToInsert.getStoryId(), ((GraphQLFeedUnitEdge) edgeToInsert).getUnitId());
                synchronized (gapState) {
                    gapState.gapRecords.put(((GraphQLFeedUnitEdge) edgeToInsert).getUnitId(), gapRecord);
                    if (((GraphQLFeedUnitEdge) edgeToInsert).getStoryCategory() == GraphQLFeedStoryCategory.SPONSORED) {
                        long timeDelta;
                        GraphQLFeedStoryCategory sponsoredCat = GraphQLFeedStoryCategory.SPONSORED;
                        synchronized (gapState) {
                            timeDelta = now - gapState.lastSponsoredTime;
                        }
                        if (sponsoredCat == GraphQLFeedStoryCategory.SPONSORED) {
                            // Time since the previous sponsored insertion is kept only if not yet
                            // set, since -1 means unset.
                            gapRecord.timeSinceSponsored = gapRecord.timeSinceSponsored != -1L
                                    ? gapRecord.timeSinceSponsored : timeDelta;
                        }
                    }
                }
            }

            // Updated for every accepted sponsored gap-category edge, even without a GapRecord, so
            // the next delta measures from this insertion.
            if (((GraphQLFeedUnitEdge) edgeToInsert).getStoryCategory() == GraphQLFeedStoryCategory.SPONSORED) {
                synchronized (gapState) {
                    gapState.lastSponsoredTime = now;
                }
            }

            // Reaching this point means no spacing rule failed, so the edge may be placed.
            validator.logInsertion(edgeToInsert, gapRecord);
            return false;
        }

        // Edges outside the gap categories are accepted without any scan.
        validator.logInsertion(edgeToInsert, null);
        return false;
    }
}
