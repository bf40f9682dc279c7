/*
 * Gives each edge property the value stored directly on the ClientFeedUnitEdge. When that
 * property's gatekeeper flag is on, it also reads the matching value from the edge's GraphQL tree
 * and passes both to reconcile. With a flag off, a getter behaves like a plain field read. Every
 * gated path except isImageSeen casts the edge to GraphQLFeedUnitEdge, so edges reaching those
 * paths must also be of that type. getFeedUnit and setFeedUnit share one flag and move ranking
 * data between EdgeRank and the tree through toEdgeRank and a tree builder.
 */
package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.feed.model.ClientFeedUnitEdge;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/**
 * Supports the migration from direct accessing backed model to GraphQLTree backed model,
 * for Classes implementing {@link ClientFeedUnitEdge}.
 *
 * While the migration gate is on, direct access is still used as the returned value when the
 * two differ. Graphitree accesses are used to detect inconsistencies, which are reported.
 */
public final class ClientFeedUnitEdgeMigrationHelper implements FeedUnitEdgeAccessors {
  /**
   * In every lookup below, slot 0 with key 41425 is cast to GatekeeperStore and slot 1 with key
   * 16967 to ErrorReporter; the field is assigned only in the constructor.
   */
  private ScopedProvider injector0;
  /**
   * Only stores the provider; the gatekeeper store and error reporter are looked up on each call
   * rather than held here.
   */
  public ClientFeedUnitEdgeMigrationHelper(InjectorContext injectorContext) {
    this.injector0 = new ScopedProvider(2, injectorContext);
  }

  /**
   * Copies ranking fields from numbered tree slots into a new EdgeRank; a null tree yields null,
   * which getFeedUnit then reports. Slot 997 must hold decimal text, because Long.valueOf throws
   * NumberFormatException on null or non-numeric input. The five view-count entries go in through
   * put, under the same keys that setFeedUnit reads back with getVpv.
   */
  private static EdgeRank toEdgeRank(GQLTypeModelWTreeShape1S0000000 graphitree) {
    if (graphitree == null) {
      return null;
    }
    EdgeRank.Builder builder = new EdgeRank.Builder();
    builder.mAdDeliveryInstanceKey = graphitree.AJK(231);
    builder.mActiveStoryScore = graphitree.AJK(17);
    builder.mAdLegacyStoryId = graphitree.AJK(317);
    builder.mHasSeenOneStory = graphitree.AHQ(117);
    builder.mHasSeenOneSponsored = graphitree.AHQ(245);
    builder.mHasSeenOneSuggestion = graphitree.AHQ(232);
    builder.mBiddingEncryptedInfo = Long.valueOf(graphitree.AJK(997));
    builder.mAdClientToken = graphitree.AJK(414);
    builder.put(FeedRankingVpvKey.VPVD, graphitree.AHQ(4));
    builder.put(FeedRankingVpvKey.VPV_COUNT, graphitree.AHQ(0));
    builder.put(FeedRankingVpvKey.VPV_COUNT_V2, graphitree.AHQ(1));
    builder.put(FeedRankingVpvKey.VPV_COUNT_V3, graphitree.AHQ(2));
    builder.put(FeedRankingVpvKey.VPV_COUNT_V4, graphitree.AHQ(3));
    return new EdgeRank(builder);
  }

  // Returns the tree value when both agree; otherwise reports the mismatch and keeps the direct value.
  private Object reconcile(String fieldName, Object directValue, Object graphitreeValue) {
    // Both values arrive boxed, and the caller's cast, such as (int), unboxes whichever one is
    // returned: direct 3 and tree 3 give back the tree's Integer 3, while direct 3 and tree 0 are
    // reported and give back 3.
    if (!ObjectComparator.areEqual(directValue, graphitreeValue)) {
      // The message carries only the label, as in "getAdId is inconsistent.", not the two values,
      // so a report does not show how they differed.
      String message = StringFormatUtil.formatStrLocaleSafe(
          "%s is %s.",
          fieldName,
          "inconsistent");
      ((ErrorReporter) ServiceLocator.get(
          1, 
          16967, 
          injector0)).report(
          "ClientFeedUnitEdgeMigrationHelper", 
          message);
      return directValue;
    } else {
      return graphitreeValue;
    }
  }

  @Override
  public final double getFirstWeight(ClientFeedUnitEdge edge) {
    // The direct field is read first in every case, since it is the answer when the flag is off or
    // the two values differ.
    double direct_accessor_value = edge.A01;
    // The gatekeeper store is resolved and queried on every call rather than cached in this
    // helper.
    if (((GatekeeperStore)ServiceLocator.get(0, 41425, this.injector0)).getBoolean(286289635907753L)) {
      GQLTypeModelWTreeShape1S0000000 fromGraphitree = ((GraphQLFeedUnitEdge) edge).AHZ();
      // A missing tree counts as 0.0, so it is compared against the direct weight as zero.
      // Otherwise slot 18 must parse as a double, and Double.parseDouble throws on null or
      // non-numeric text. Example: direct 1.25 and slot text "1.25" parse to equal values, and
      // 1.25 is returned.
      double tree_accessor_value =
        (fromGraphitree == null) ? 0.0 : Double.parseDouble(fromGraphitree.AJK(18));
      return (double) reconcile("getAdCsrScpComponent", direct_accessor_value, tree_accessor_value);
    } else {
      return direct_accessor_value;
    }
  }

  @Override
  public final double getSecondWeight(ClientFeedUnitEdge edge) {
    double direct_accessor_value = edge.A02;
    if (((GatekeeperStore)ServiceLocator.get(0, 41425, this.injector0)).getBoolean(286289635973290L)) {
      GQLTypeModelWTreeShape1S0000000 fromGraphitree = ((GraphQLFeedUnitEdge) edge).AHZ();
      // Same rule as the first weight, on slot 19: an absent tree gives 0.0 and non-numeric text
      // throws.
      double tree_accessor_value =
        (fromGraphitree == null) ? 0.0 : Double.parseDouble(fromGraphitree.AJK(19));
      return (double) reconcile("getAdCsrScpPosComponent", direct_accessor_value, tree_accessor_value);
    } else {
      return direct_accessor_value;
    }
  }

  @Override
  public final double getThirdWeight(ClientFeedUnitEdge edge) {
    double direct_accessor_value = edge.A03;
    if (((GatekeeperStore)ServiceLocator.get(0, 41425, this.injector0)).getBoolean(286289636038827L)) {
      GQLTypeModelWTreeShape1S0000000 fromGraphitree = ((GraphQLFeedUnitEdge) edge).AHZ();
      double tree_accessor_value =
        (fromGraphitree == null) ? 0.0 : Double.parseDouble(fromGraphitree.AJK(20));
      return (double) reconcile("getAdCsrScvrComponent", direct_accessor_value, tree_accessor_value);
    } else {
      return direct_accessor_value;
    }
  }

  @Override
  public final int getPrimaryRank(ClientFeedUnitEdge edge) {
    int direct_accessor_value = edge.A04;
    if (((GatekeeperStore)ServiceLocator.get(0, 41425, this.injector0)).getBoolean(286289636432049L)) {
      GQLTypeModelWTreeShape1S0000000 fromGraphitree = ((GraphQLFeedUnitEdge) edge).AHZ();
      // A missing tree maps to 0, which is then compared with the direct rank like any other
      // value.
      int tree_accessor_value =
        (fromGraphitree == null) ? 0 : fromGraphitree.AHQ(5);
      return (int) reconcile("getAdDisplayFormat", direct_accessor_value, tree_accessor_value);
    } else {
      return direct_accessor_value;
    }
  }

  @Override
  public final String getStoryKey(ClientFeedUnitEdge edge) {
    String direct_accessor_value = edge.A0G;
    if (((GatekeeperStore)ServiceLocator.get(0, 41425, this.injector0)).getBoolean(286289636235438L)) {
      GQLTypeModelWTreeShape1S0000000 fromGraphitree = ((GraphQLFeedUnitEdge) edge).AHZ();
      // For string properties a missing tree gives null, which reconcile compares like any other
      // value.
      String tree_accessor_value =
        (fromGraphitree == null) ? null : fromGraphitree.AJK(22);
      return (String) reconcile("getAdId", direct_accessor_value, tree_accessor_value);
    } else {
      return direct_accessor_value;
    }
  }

  @Override
  public final long getCreatedTime(ClientFeedUnitEdge edge) {
    long direct_accessor_value = edge.A0A;
    if (((GatekeeperStore)ServiceLocator.get(0, 41425, this.injector0)).getBoolean(286289636300975L)) {
      GQLTypeModelWTreeShape1S0000000 fromGraphitree = ((GraphQLFeedUnitEdge) edge).AHZ();
      String tree_accessor_value =
        (fromGraphitree == null) ? null : fromGraphitree.AJK(25);
      // A missing tree or missing slot is reported under its own tag and returns the direct time
      // without calling reconcile, which also keeps Long.parseLong from receiving null.
      if (tree_accessor_value == null) {
        ((ErrorReporter) ServiceLocator.get(
            1, 
            16967, 
            this.injector0)).report("ClientFeedUnitEdge_inconsistent", "AdOriginalTimestampMS is null");
        return direct_accessor_value;
      }
      // Slot 25 must be decimal text: "12345" parses to 12345L and is compared with the direct
      // value, while non-numeric text makes Long.parseLong throw.
      return (long) reconcile("getAdOriginalTimestampMS", direct_accessor_value, Long.parseLong(tree_accessor_value));
    } else {
      return direct_accessor_value;
    }
  }

  @Override
  public final String getCursor(ClientFeedUnitEdge edge) {
    String direct_accessor_value = edge.A0H;
    if (((GatekeeperStore)ServiceLocator.get(0, 41425, this.injector0)).getBoolean(286289636104364L)) {
      GQLTypeModelWTreeShape1S0000000 fromGraphitree = ((GraphQLFeedUnitEdge) edge).AHZ();
      String tree_accessor_value =
        (fromGraphitree == null) ? null : fromGraphitree.AJK(26);
      return (String) reconcile("getAdRequestId", direct_accessor_value, tree_accessor_value);
    } else {
      return direct_accessor_value;
    }
  }

  @Override
  public final String getSortKey(ClientFeedUnitEdge edge) {
    String direct_accessor_value = edge.A0I;
    if (((GatekeeperStore)ServiceLocator.get(0, 41425, this.injector0)).getBoolean(286289635842216L)) {
      GQLTypeModelWTreeShape1S0000000 fromGraphitree = ((GraphQLFeedUnitEdge) edge).AHZ();
      String tree_accessor_value =
        (fromGraphitree == null) ? null : fromGraphitree.AJK(27);
      return (String) reconcile("getAdToken", direct_accessor_value, tree_accessor_value);
    } else {
      return direct_accessor_value;
    }
  }

  @Override
  public final int getSeenState(ClientFeedUnitEdge edge) {
    int direct_accessor_value = edge.A05;
    if (((GatekeeperStore)ServiceLocator.get(0, 41425, this.injector0)).getBoolean(286289635645605L)) {
      GQLTypeModelWTreeShape1S0000000 fromGraphitree = ((GraphQLFeedUnitEdge) edge).AHZ();
      int tree_accessor_value =
        (fromGraphitree == null) ? 0 : fromGraphitree.AHQ(25);
      return (int) reconcile("getAttachmentStyle", direct_accessor_value, tree_accessor_value);
    } else {
      return direct_accessor_value;
    }
  }

  @Override
  public final String getDedupKey(ClientFeedUnitEdge edge) {
    String direct_accessor_value = edge.A0J;
    if (((GatekeeperStore)ServiceLocator.get(0, 41425, this.injector0)).getBoolean(286289635514531L)) {
      GQLTypeModelWTreeShape1S0000000 fromGraphitree = ((GraphQLFeedUnitEdge) edge).AHZ();
      String tree_accessor_value =
        (fromGraphitree == null) ? null : fromGraphitree.AJK(120);
      return (String) reconcile("getCacheId", direct_accessor_value, tree_accessor_value);
    } else {
      return direct_accessor_value;
    }
  }

  @Override
  public final int getRowType(ClientFeedUnitEdge edge) {
    int direct_accessor_value = edge.A06;
    if (((GatekeeperStore)ServiceLocator.get(0, 41425, this.injector0)).getBoolean(286289636497586L)) {
      GQLTypeModelWTreeShape1S0000000 fromGraphitree = ((GraphQLFeedUnitEdge) edge).AHZ();
      int tree_accessor_value =
        (fromGraphitree == null) ? 0 : fromGraphitree.AHQ(58);
      return (int) reconcile("getDeviceId", direct_accessor_value, tree_accessor_value);
    } else {
      return direct_accessor_value;
    }
  }

  @Override
  public final EdgeRank getFeedUnit(ClientFeedUnitEdge edge) {
    EdgeRank direct_accessor_value = edge.A0X;
    // This null check runs before the flag check, so a missing direct value is reported even while
    // the migration flag is off.
    if (direct_accessor_value == null) {
      (((ErrorReporter) ServiceLocator.get(
          1, 
          16967, 
          this.injector0))).report("ClientFeedUnitEdgeMigrationHelper", "getFeedRankingTableItem returns null original value.");
    }
    // Uses the same flag as setFeedUnit, so reading and writing the ranking item are gated
    // together.
    if (((GatekeeperStore)ServiceLocator.get(0, 41425, this.injector0)).getBoolean(286289635055772L)) {
      // Reads the ranking tree through AHd, not the AHZ tree the other getters use, and converts
      // it with toEdgeRank.
      EdgeRank graphitree_accessor_value =
        toEdgeRank(((GraphQLFeedUnitEdge) edge).AHd());
      // A null conversion is reported but still passed on, and reconcile decides what is returned.
      if (graphitree_accessor_value == null) {
        (((ErrorReporter) ServiceLocator.get(
            1, 
            16967, 
            this.injector0))).report("ClientFeedUnitEdgeMigrationHelper", "getFeedRankingTableItem returns null migration value.");
      }
      return (EdgeRank) reconcile("getFeedRankingTableItem", direct_accessor_value, graphitree_accessor_value);
    } else {
      return direct_accessor_value;
    }
  }

  @Override
  public final long getFetchedAt(ClientFeedUnitEdge edge) {
    long direct_accessor_value = edge.A0B;
    if (((GatekeeperStore)ServiceLocator.get(0, 41425, this.injector0)).getBoolean(286289635186846L)) {
      GQLTypeModelWTreeShape1S0000000 fromGraphitree = ((GraphQLFeedUnitEdge) edge).AHZ();
      String tree_accessor_value =
        (fromGraphitree == null) ? null: fromGraphitree.AJK(321);
      // Unlike getCreatedTime, a missing slot here returns the direct time silently, with no
      // report.
      if (tree_accessor_value == null) {
        return direct_accessor_value;
      }
      long graphitree_accessor_value =
        Long.parseLong(tree_accessor_value);
      return (long) reconcile("getFetchedAt", direct_accessor_value, graphitree_accessor_value);
    } else {
      return direct_accessor_value;
    }
  }

  @Override
  public final int getRankingRank(ClientFeedUnitEdge edge) {
    int direct_accessor_value = edge.A07;
    if (((GatekeeperStore)ServiceLocator.get(0, 41425, this.injector0)).getBoolean(286289635252383L)) {
      GQLTypeModelWTreeShape1S0000000 fromGraphitree = ((GraphQLFeedUnitEdge) edge).AHZ();
      int tree_accessor_value =
        (fromGraphitree == null ? 0 : fromGraphitree.AHQ(106));
      return (int) reconcile("getImageSeenState", direct_accessor_value, tree_accessor_value);
    } else {
      return direct_accessor_value;
    }
  }

  @Override
  public final boolean isSeen(ClientFeedUnitEdge edge) {
    boolean direct_accessor_value = edge.A0O;
    if (((GatekeeperStore)ServiceLocator.get(0, 41425, this.injector0)).getBoolean(286289635580068L)) {
      GQLTypeModelWTreeShape1S0000000 fromGraphitree = ((GraphQLFeedUnitEdge) edge).AHZ();
      // For flag properties a missing tree is compared as false.
      boolean tree_accessor_value =
        (fromGraphitree == null) ? false: fromGraphitree.AJL(349);
      return (boolean) reconcile("getIsClassifiedEgo", direct_accessor_value, tree_accessor_value);
    } else {
      return direct_accessor_value;
    }
  }

  @Override
  public final boolean isFirstSeen(ClientFeedUnitEdge edge) {
    boolean direct_accessor_value = edge.A0P;
    if (((GatekeeperStore)ServiceLocator.get(0, 41425, this.injector0)).getBoolean(286289635776679L)) {
      GQLTypeModelWTreeShape1S0000000 fromGraphitree = ((GraphQLFeedUnitEdge) edge).AHZ();
      boolean tree_accessor_value =
        (fromGraphitree == null) ? false: fromGraphitree.AJL(360);
      return (boolean) reconcile("getIsDemoAd", direct_accessor_value, tree_accessor_value);
    } else {
      return direct_accessor_value;
    }
  }
  @Override
  public final boolean isMutationSupported(ClientFeedUnitEdge edge) {
    boolean direct_accessor_value = edge.A0R;
    if (((GatekeeperStore)ServiceLocator.get(0, 41425, this.injector0)).getBoolean(286289635711142L)) {
      GQLTypeModelWTreeShape1S0000000 fromGraphitree = ((GraphQLFeedUnitEdge) edge).AHZ();
      boolean tree_accessor_value =
        (fromGraphitree == null) ? false: fromGraphitree.AJL(501);
      return (boolean) reconcile("getIsSeeFirstStory", direct_accessor_value, tree_accessor_value);
    } else {
      return direct_accessor_value;
    }
  }
  @Override
  public final int getIndexPosition(ClientFeedUnitEdge edge) {
    int direct_accessor_value = edge.A08;
    if (((GatekeeperStore)ServiceLocator.get(0, 41425, this.injector0)).getBoolean(286289636366512L)) {
      GQLTypeModelWTreeShape1S0000000 fromGraphitree = ((GraphQLFeedUnitEdge) edge).AHZ();
      int tree_accessor_value =
        (fromGraphitree == null ? 0 : fromGraphitree.AHQ(180));
      return (int) reconcile("getOptimizationGoal", direct_accessor_value, tree_accessor_value);
    } else {
      return direct_accessor_value;
    }
  }

  @Override
  public final boolean isDisallowFirst(ClientFeedUnitEdge edge) {
    boolean direct_accessor_value = edge.A0S;
    if (((GatekeeperStore)ServiceLocator.get(0, 41425, this.injector0)).getBoolean(286289635383457L)) {
      GQLTypeModelWTreeShape1S0000000 fromGraphitree = ((GraphQLFeedUnitEdge) edge).AHZ();
      boolean tree_accessor_value =
        (fromGraphitree == null) ? false: fromGraphitree.AJL(594);
      return (boolean) reconcile("getReadFromCache", direct_accessor_value, tree_accessor_value);
    } else {
      return direct_accessor_value;
    }
  }

  @Override
  public final String getClientCursor(ClientFeedUnitEdge edge) {
    String direct_accessor_value = edge.A0K;
    if (((GatekeeperStore)ServiceLocator.get(0, 41425, this.injector0)).getBoolean(286289636628660L)) {
      GQLTypeModelWTreeShape1S0000000 fromGraphitree = ((GraphQLFeedUnitEdge) edge).AHZ();
      String tree_accessor_value =
        (fromGraphitree == null) ? null : fromGraphitree.AJK(781);
      return (String) reconcile("getSerializedNewsFeedEdgeFilePath", direct_accessor_value, tree_accessor_value);
    } else {
      return direct_accessor_value;
    }
  }

  @Override
  public final String getClientSortKey(ClientFeedUnitEdge edge) {
    String direct_accessor_value = edge.A0L;
    if (((GatekeeperStore)ServiceLocator.get(0, 41425, this.injector0)).getBoolean(286289635317920L)) {
      GQLTypeModelWTreeShape1S0000000 fromGraphitree = ((GraphQLFeedUnitEdge) edge).AHZ();
      String tree_accessor_value =
        (fromGraphitree == null) ? null : fromGraphitree.AJK(828);
      return (String) reconcile("getStoryActorType", direct_accessor_value, tree_accessor_value);
    } else {
      return direct_accessor_value;
    }
  }

  @Override
  public final String getStoryId(ClientFeedUnitEdge edge) {
    // Not gated: always returns the direct field, with no tree comparison.
    return edge.A0M;
  }

  @Override
  public final String getStoryType(ClientFeedUnitEdge edge) {
    // Reads the same field as getStoryId, but when its flag is on it compares that field against
    // tree slot 830 under the label "getStoryId".
    String direct_accessor_value = edge.A0M;
    if (((GatekeeperStore)ServiceLocator.get(0, 41425, this.injector0)).getBoolean(286289635448994L)) {
      GQLTypeModelWTreeShape1S0000000 fromGraphitree = ((GraphQLFeedUnitEdge) edge).AHZ();
      String tree_accessor_value =
        (fromGraphitree == null) ? null : fromGraphitree.AJK(830);
      return (String) reconcile("getStoryId", direct_accessor_value, tree_accessor_value);
    } else {
      return direct_accessor_value;
    }
  }

  @Override
  public final boolean isHidden(ClientFeedUnitEdge edge) {
    boolean direct_accessor_value = edge.A0N;
    if (((GatekeeperStore)ServiceLocator.get(0, 41425, this.injector0)).getBoolean(286289636169901L)) {
      GQLTypeModelWTreeShape1S0000000 fromGraphitree = ((GraphQLFeedUnitEdge) edge).AHZ();
      boolean tree_accessor_value =
        (fromGraphitree == null) ? false: fromGraphitree.AJL(256);
      return (boolean) reconcile("isFromAdChannel", direct_accessor_value, tree_accessor_value);
    } else {
      return direct_accessor_value;
    }
  }

  @Override
  public final boolean isSeeFirst(ClientFeedUnitEdge edge) {
    boolean direct_accessor_value = edge.A0Q;
    if (((GatekeeperStore)ServiceLocator.get(0, 41425, this.injector0)).getBoolean(286289636563123L)) {
      GQLTypeModelWTreeShape1S0000000 fromGraphitree = ((GraphQLFeedUnitEdge) edge).AHZ();
      boolean tree_accessor_value =
        (fromGraphitree == null) ? false: fromGraphitree.AJL(466);
      return (boolean) reconcile("isPartialStory", direct_accessor_value, tree_accessor_value);
    } else {
      return direct_accessor_value;
    }
  }

  @Override
  public final boolean isImageSeen(ClientFeedUnitEdge edge) {
    // Only an exact 1 counts as seen, on both the direct and the comparison side.
    boolean direct_accessor_value = edge.A09 == 1;
    if (((GatekeeperStore)ServiceLocator.get(0, 41425, this.injector0)).getBoolean(286289635121309L)) {
      // The comparison value comes from the edge's own AHq() rather than the AHZ tree, so this
      // path needs no cast and has no missing-tree default.
      boolean graphitree_accessor_value = 1 == edge.AHq();
      return (boolean) reconcile("isStorySeen", direct_accessor_value, graphitree_accessor_value);
    } else {
      return direct_accessor_value;
    }
  }

  @Override
  public final void setFeedUnit(ClientFeedUnitEdge edge, EdgeRank value) {
    // The direct field is updated first and unconditionally, so with the flag off this method acts
    // like the plain accessor apart from the null report.
    edge.A0X = value;
    if (value == null) {
      (((ErrorReporter) ServiceLocator.get(
          1, 
          16967, 
          this.injector0))).report("ClientFeedUnitEdgeMigrationHelper", "setFeedRankingTableItem gets null value passed in.");
    }
    if (((GatekeeperStore)ServiceLocator.get(0, 41425, this.injector0)).getBoolean(286289635055772L)) {
      // A null value leaves tree null, so null is what gets stored as the cached tree.
      GQLTypeModelWTreeShape1S0000000 tree = null;
      if (value != null) {
        GQLTypeModelMBuilderShape0S0000000 treeBuilder = new GQLTypeModelMBuilderShape0S0000000(
          -903777002,
          null);
        // Writes the same fields that toEdgeRank reads, but under builder slot numbers that differ
        // from the read slots; the five view counts are narrowed to int by the casts.
        treeBuilder.A2X(value.mAdDeliveryInstanceKey, 13);
        treeBuilder.A2W(value.mActiveStoryScore, 6);
        treeBuilder.A2X(value.mAdLegacyStoryId, 18);
        treeBuilder.A1G(value.mHasSeenOneStory, 17);
        treeBuilder.A1G(value.mHasSeenOneSponsored, 38);
        treeBuilder.A1G(value.mHasSeenOneSuggestion, 37);
        treeBuilder.A2X(String.valueOf(value.mBiddingEncryptedInfo), 52);
        treeBuilder.A2X(value.mAdClientToken, 25);
        treeBuilder.A1G((int)value.getVpv(FeedRankingVpvKey.VPVD), 4);
        treeBuilder.A1G((int)value.getVpv(FeedRankingVpvKey.VPV_COUNT), 0);
        treeBuilder.A1G((int)value.getVpv(FeedRankingVpvKey.VPV_COUNT_V2), 1);
        treeBuilder.A1G((int)value.getVpv(FeedRankingVpvKey.VPV_COUNT_V3), 2);
        treeBuilder.A1G((int)value.getVpv(FeedRankingVpvKey.VPV_COUNT_V4), 3);
        // The tree is built only after every field has been set on the builder.
        tree = treeBuilder.A1B(20);
      }
      ((BaseModelWithTree) edge).setCachedValue(
          485663950,
          tree);
      // Runs after the cache write, reading the ranking tree back through AHd and toEdgeRank and
      // comparing it with the direct value just set. The result is discarded, so a mismatch only
      // produces a report.
      reconcile("setFeedRankingTableItem",
          edge.A0X,
          toEdgeRank(((GraphQLFeedUnitEdge) edge).AHd()));
    }
  }
}
