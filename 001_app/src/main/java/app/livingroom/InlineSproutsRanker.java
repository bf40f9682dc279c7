/*
 * Rebuilds an InlineSproutsRankingInfo so that, for every surface except UNFILTERED, the sprout
 * list keeps only names found in SproutNames.ALL, in their original order. The static rankSprouts
 * copies each surface into a fresh SproutsSurfaceBuilder. It then copies the whole ranking info
 * through RankingInfoBuilder, replacing only the surface list. The constructor separately resolves
 * the shared InlineSproutsStore, creating it on first use under a class lock, along with the
 * gatekeeper store; rankSprouts reads neither.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLExtensibleSproutsSurfaceItemType;
import com.facebook.ipc.composer.model.InlineSproutsRankingInfo;
import com.facebook.ipc.composer.model.InlineSproutsSurfaceAndListInfo;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class InlineSproutsRanker {

    public final InlineSproutsStore sproutsStore;
    public final GatekeeperStore gatekeepers;

    /**
     * If ScopeGuard.enter returns null, no store is built here and sproutsStore takes whatever
     * sInstance currently holds, which may be null.
     */
    public InlineSproutsRanker(InjectorContext injc) {
        if (InlineSproutsStore.sInstance == null) {
            synchronized (InlineSproutsStore.class) {
                ScopeGuard guard = ScopeGuard.enter(InlineSproutsStore.sInstance, injc);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injc.getApplicationInjector();
                        InlineSproutsStore.sInstance = new InlineSproutsStore(applicationInjector);
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        this.sproutsStore = InlineSproutsStore.sInstance;
        this.gatekeepers = MobileConfigProvider.getInstance(injc);
    }

    public static InlineSproutsRankingInfo rankSprouts(InlineSproutsRankingInfo r) {
        ImmutableList.Builder rankedSproutsList = new ImmutableList.Builder();
        Iterator<InlineSproutsSurfaceAndListInfo> surfaceAndListIterator = r.getOrderedSproutsSurfaceAndNameList().iterator();
        while (surfaceAndListIterator.hasNext()) {
            InlineSproutsSurfaceAndListInfo surfaceAndList = surfaceAndListIterator.next();
            SproutsSurfaceBuilder updatedBuilder = new SproutsSurfaceBuilder();
            String surfaceName = surfaceAndList.surfaceName;
            updatedBuilder.surfaceName = surfaceName;
            ArgumentChecks.checkNotNull(updatedBuilder.surfaceName, "surfaceName");
            ImmutableList sproutsList = surfaceAndList.rankedSproutsList;
            // Every surface but this one keeps only the known sprout names
            if (!GraphQLExtensibleSproutsSurfaceItemType.UNFILTERED.name().equals(surfaceName)) {
                ImmutableList.Builder filteredSproutsList = new ImmutableList.Builder();
                Iterator sproutsIteratator = sproutsList.iterator();
                while (sproutsIteratator.hasNext()) {
                    String sprout = (String) sproutsIteratator.next();
                    Iterator knownSprouts = SproutNames.ALL.iterator();
                    boolean matched;
                    // Each sprout is checked by a linear scan of SproutNames.ALL. Objects.equal
                    // treats two nulls as equal, so a null sprout survives only if ALL contains
                    // null. Duplicates are kept: with a known and b unknown, [a, b, a] becomes [a,
                    // a].
                    while (true) {
                        if (knownSprouts.hasNext()) {
                            if (Objects.equal(sprout, ((String) knownSprouts.next()))) {
                                matched = true;
                                break;
                            }
                        } else {
                            matched = false;
                            break;
                        }
                    }
                    if (matched) {
                        filteredSproutsList.add(sprout);
                    }
                }
                sproutsList = filteredSproutsList.build();
            }
            updatedBuilder.rankedSprouts = sproutsList;
            ArgumentChecks.checkNotNull(updatedBuilder.rankedSprouts, "rankedSproutsList");
            rankedSproutsList.add(new InlineSproutsSurfaceAndListInfo(updatedBuilder));
        }
        // Starting from a copy of r carries every other field over unchanged. Adding the field
        // name to explicitlySetFields marks the replaced list as set on the new instance.
        RankingInfoBuilder newBuilder = new RankingInfoBuilder(r);
        newBuilder.orderedSproutsSurfaceAndNameList = rankedSproutsList.build();
        ArgumentChecks.checkNotNull(newBuilder.orderedSproutsSurfaceAndNameList, "orderedSproutsSurfaceAndNameList");
        newBuilder.explicitlySetFields.add("orderedSproutsSurfaceAndNameList");
        return new InlineSproutsRankingInfo(newBuilder);
    }
}
