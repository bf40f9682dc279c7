package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.GraphQLTreeModel;
import app.livingroom.BufferBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.GraphQLTypeModelResolver;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.TypedModel;
import app.livingroom.ModelExtras;
import app.livingroom.FeedUnitHelper2;
import app.livingroom.StoryUnit;
import app.livingroom.ModelBuilder;
import app.livingroom.IdentityHelper;
import app.livingroom.FeedConnectionEdge;
import app.livingroom.ModelKey;

import com.facebook.graphql.enums.GraphQLBumpReason;
import com.facebook.graphql.enums.GraphQLFeedStoryCategory;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

/**
 * Edge holding one feed unit (the node in slot 5) together with per-edge cursor, sort key, ranking
 * weight and other values. Equality and hashing go by identity key, not by field contents.
 */
public class GraphQLFeedUnitEdge extends BaseModelWithTree implements FeedConnectionEdge, StoryUnit, PrivacyOptionSource, TypedModel {
    public ModelExtras modelExtras = null;

    public static GQLTypeModelMBuilderShapeCommon createBuilder() {
        // The builder is created with a null source, so it has no existing model to extend.
        return new GQLTypeModelMBuilderShapeCommon(-1618873356, null);
    }

    public static GQLTypeModelMBuilderShapeCommon A00() {
        return createBuilder();
    }

    public static GQLTypeModelMBuilderShapeCommon newBuilder() {
        return createBuilder();
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        return GQLTypeModelMBuilderShapeCommon.fromFeedUnitEdge(this).buildFeedUnitEdge();
    }

    public final double getRankingWeight() {
        return getDouble(-1548326239, 6);
    }

    public final int getIntSlot14() {
        return getInt(1755298511, 14);
    }

    public final int getIntSlot8() {
        return getInt(1901073591, 8);
    }

    public final int getIntSlot9() {
        return getInt(-1144040843, 9);
    }

    public final int getIntSlot15() {
        return getInt(-1535129191, 15);
    }

    public final int getIntSlot17() {
        return getInt(-467304997, 17);
    }

    /**
     * The least number of stories to keep between this edge and one of a gapped category; under a
     * key of its own, in slot 25, past the 25 fields flatten writes, so it reads 0 until set.
     */
    public final int getGapValue() {
        return getInt("gap_value".hashCode(), 25);
    }

    public final long getLongSlot20() {
        return getLong(-1001203648, 20);
    }

    public final GraphQLBumpReason getBumpReason() {
        return (GraphQLBumpReason) getEnum(-1569090195, GraphQLBumpReason.class, 0, GraphQLBumpReason.DEFAULT_VALUE);
    }

    public final GraphQLFeedStoryCategory getStoryCategory() {
        return (GraphQLFeedStoryCategory) getEnum(50511102, GraphQLFeedStoryCategory.class, 13, GraphQLFeedStoryCategory.DEFAULT_VALUE);
    }

    public final FeedUnit getNode() {
        return (FeedUnit) getObject(3386882, 5);
    }

    /** The id of the edge's unit; null without a unit. */
    public final String getUnitId() {
        FeedUnit node = getNode();
        return node == null ? null : node.getFeedUnitId();
    }

    /** The edge's unit as the caches key it; null when the unit carries no ids. */
    public final ModelKey getModelKey() {
        FeedUnit node = getNode();
        return node instanceof ModelKey ? (ModelKey) node : null;
    }

    /** The story the edge's unit was shared from or attached to; null when it has none. */
    public final GQLTypeModelWithTree getParentStory() {
        return (GQLTypeModelWithTree) getObject("parent_story".hashCode(), 5);
    }

    public final GQLTypeModelWithTree getTreeSlot24() {
        return (GQLTypeModelWithTree) getTree2(-1233530392, GQLTypeModelWithTree.class, 1495924008, 24);
    }

    public final GQLTypeModelWithTree getTreeSlot22() {
        return (GQLTypeModelWithTree) getTree2(249845161, GQLTypeModelWithTree.class, 1984714520, 22);
    }

    public final GQLTypeModelWithTree getTreeSlot16() {
        return (GQLTypeModelWithTree) getTree2(-2020953226, GQLTypeModelWithTree.class, 115014596, 16);
    }

    public final GQLTypeModelWithTree getTreeSlot18() {
        return (GQLTypeModelWithTree) getTree2(-1887457797, GQLTypeModelWithTree.class, -2022935311, 18);
    }

    public final GQLTypeModelWithTree getTreeSlot23() {
        return (GQLTypeModelWithTree) getTree2(485663950, GQLTypeModelWithTree.class, -903777002, 23);
    }

    public final GQLTypeModelWithTree getTreeSlot21() {
        return (GQLTypeModelWithTree) getTree2(-849318421, GQLTypeModelWithTree.class, -1954025168, 21);
    }

    /** The edge's client-side ranking fields as one tree, under a key of its own; null until set. */
    public final GQLTypeModelWTreeShape1S0000000 AHZ() {
        return (GQLTypeModelWTreeShape1S0000000) getTree2("client_ranking_fields".hashCode(), GQLTypeModelWithTree.class, "ClientRankingFields".hashCode(), 27);
    }

    /** The feed ranking table row (slot 23) as a tree. */
    public final GQLTypeModelWTreeShape1S0000000 AHd() {
        return (GQLTypeModelWTreeShape1S0000000) getTree2(485663950, GQLTypeModelWithTree.class, -903777002, 23);
    }

    /** The story's seen state as the edge's own values give it, under a key of its own; 0 until set. */
    public final int AHq() {
        return getInt("story_seen_state".hashCode(), 28);
    }

    public final ImmutableList getListSlot10() {
        return getDoubleList2(-1331506276, 10);
    }

    public final ImmutableList getListSlot12() {
        return getIntList2(902065050, 12);
    }

    // Prefers the locally stored cursor, falling back to the one from the tree.
    public final String getEffectiveCursor() {
        // Only null falls back to the tree value. Any other stored value, including an empty
        // string, is returned as is.
        String cursor = FeedUnitHelper2.getState(this).cursor;
        return cursor == null ? getCursor() : cursor;
    }

    // Prefers the locally stored sort key, falling back to the one from the tree.
    public final String getEffectiveSortKey() {
        // Only null falls back to the tree value. Any other stored value, including an empty
        // string, is returned as is.
        String sortKey = FeedUnitHelper2.getState(this).sortKey;
        return sortKey == null ? getSortKey() : sortKey;
    }

    public final String getStringSlot11() {
        return getString2(1414572608, 11);
    }

    public final String getCursor() {
        return getString2(-1349119146, 1);
    }

    public final String getDeduplicationKey() {
        return getString2(-1384375507, 2);
    }

    /** The id of the story the edge holds (story_id), as the server gives it; null when absent. */
    public final String AHl() {
        return getString2(1717754021, 201);
    }

    /** The backend's data on the edge's story, under a key of its own; null until set. */
    public final GQLTypeModelWTreeShape1S0000000 getSecondaryData() {
        return (GQLTypeModelWTreeShape1S0000000) getTree2("feed_backend_data".hashCode(), GQLTypeModelWithTree.class, "FeedBackendData".hashCode(), 80);
    }

    /** The server's extra flags on the edge (such as the instant feed one), under a key of its own. */
    public final GQLTypeModelWTreeShape getEdgeExtrasTree() {
        return (GQLTypeModelWTreeShape) getTree2("edge_extras".hashCode(), GQLTypeModelWTreeShape.class, "FeedUnitEdgeExtras".hashCode(), 81);
    }

    /** The id the edge is tracked by in the client's feed: its deduplication key. */
    public final String getTrackingId() {
        return getDeduplicationKey();
    }

    public final String getDedupKey() {
        return getDeduplicationKey();
    }

    /** The key the story's per-edge ranking state and cached weights are kept under. */
    public final String getEdgeKey() {
        return getDeduplicationKey();
    }

    /** The tree the edge was cached from, when it came from the instant-feed cache; under a key of its own, null until set. */
    public final GraphQLTreeModel getCacheTree() {
        return (GraphQLTreeModel) getObject("cache_tree".hashCode(), 40);
    }

    /** Whether the server sent the unit as a recommendation rather than a story of the viewer's connections; under a key of its own, false until set. */
    public final boolean isRecommendation() {
        return getBoolean("is_recommendation".hashCode(), 42);
    }

    /** Whether the server pinned the edge to the head of the feed; under a key of its own, false until set. */
    public final boolean isPinned() {
        return getBoolean("is_pinned".hashCode(), 41);
    }

    /** The feed position the unit's sponsored impression holds; -1 for a unit without one. */
    public final int getRank() {
        Integer rank = app.livingroom.RankHelper.getRank(getFeedUnit());
        return rank == null ? -1 : rank;
    }

    /** Whether the client made the edge itself; such edges carry the synthetic cursor. */
    public final boolean isSynthetic() {
        return "synthetic_cursor".equals(getCursor());
    }

    /** The key the feed's story order keeps the edge's story under: its deduplication key. */
    public String getStoryKey() {
        return getDedupKey();
    }

    /** The cursor the story order indexes the edge's story by. */
    public String getStoryCursor() {
        return getEffectiveCursor();
    }

    /** The unit's own fields as the server sent them with the edge, under a key of its own; null until set. */
    public final GQLTypeModelWTreeShape1S0000000 getFeedUnitNode() {
        return (GQLTypeModelWTreeShape1S0000000) getTree2("feed_unit_node".hashCode(), GQLTypeModelWithTree.class, "FeedUnitNode".hashCode(), 94);
    }

    /** The cache id of the edge's unit; null without a unit or one that carries none. */
    public final String getStoryCacheId() {
        FeedUnit node = getNode();
        return node instanceof ModelKey ? ((ModelKey) node).getCacheId() : null;
    }

    /** The id of the edge's story, under a key of its own; null until set. */
    public String getStoryId() {
        return getString2("story_id".hashCode(), 90);
    }

    /** The time the feed sorts the edge's story by, newer first, under a key of its own; 0 until set. */
    public long getSortTime() {
        return getLong("sort_time".hashCode(), 91);
    }

    /** The reactions on the edge's story, under a key of its own; 0 until set. */
    public int getReactionCount() {
        return getInt("reaction_count".hashCode(), 92);
    }

    /** The actor of the edge's story, under a key of its own; null until set. */
    public final GraphQLActor getActor() {
        return (GraphQLActor) getTree2("actor".hashCode(), GraphQLActor.class, 482887193, 93);
    }

    /** The id of the profile the edge was fetched for, under a key of its own; null until set. */
    public final String getProfileId() {
        return getString2("profile_id".hashCode(), 26);
    }

    public final String getFeaturesMeta() {
        return getString2(-616101689, 4);
    }

    public final String getSortKey() {
        return getString2(1662174270, 7);
    }

    public final String getStringSlot19() {
        return getString2(-120591192, 19);
    }

    public final boolean getBooleanSlot3() {
        return getBoolean(2026069788, 3);
    }

    public final int flatten(BufferBuilder bufferBuilder) {
        if (this == null) {
            return 0;
        }
        // All referenced values, including the node and both enums, are created before startTable.
        // The table holds only their offsets.
        int bumpReasonOffset = bufferBuilder.createEnum(getBumpReason());
        int cursorOffset = bufferBuilder.createString(getCursor());
        int deduplicationKeyOffset = bufferBuilder.createString(getDeduplicationKey());
        int featuresMetaOffset = bufferBuilder.createString(getFeaturesMeta());
        // getNode is typed only as FeedUnit, so the node is written as a union through the
        // resolver rather than as a plain model.
        int nodeOffset = bufferBuilder.createUnion(getNode(), GraphQLTypeModelResolver.INSTANCE);
        int sortKeyOffset = bufferBuilder.createString(getSortKey());
        int list10Offset = bufferBuilder.createDoubleList(getListSlot10());
        int string11Offset = bufferBuilder.createString(getStringSlot11());
        int list12Offset = bufferBuilder.createIntList(getListSlot12());
        int categoryOffset = bufferBuilder.createEnum(getStoryCategory());
        int tree16Offset = OffsetWriter.writeModel(bufferBuilder, getTreeSlot16());
        int tree18Offset = OffsetWriter.writeModel(bufferBuilder, getTreeSlot18());
        int string19Offset = bufferBuilder.createString(getStringSlot19());
        int tree21Offset = OffsetWriter.writeModel(bufferBuilder, getTreeSlot21());
        int tree22Offset = OffsetWriter.writeModel(bufferBuilder, getTreeSlot22());
        int tree23Offset = OffsetWriter.writeModel(bufferBuilder, getTreeSlot23());
        int tree24Offset = OffsetWriter.writeModel(bufferBuilder, getTreeSlot24());
        // 25 slots cover indices 0 to 24, and every one is filled. A new field would take slot 25
        // and need a count of 26.
        bufferBuilder.startTable(25);
        // The bump reason (slot 0) and story category (slot 13) are enums, but they are stored as
        // references created above.
        bufferBuilder.addReference(0, bumpReasonOffset);
        bufferBuilder.addReference(1, cursorOffset);
        bufferBuilder.addReference(2, deduplicationKeyOffset);
        // Scalars are written inline. The ints and the long pass 0 as the default, and the double
        // passes 0.0.
        bufferBuilder.addBoolean(3, getBooleanSlot3());
        bufferBuilder.addReference(4, featuresMetaOffset);
        bufferBuilder.addReference(5, nodeOffset);
        bufferBuilder.addDouble(6, getRankingWeight(), 0.0d);
        bufferBuilder.addReference(7, sortKeyOffset);
        bufferBuilder.addInt(8, getIntSlot8(), 0);
        bufferBuilder.addInt(9, getIntSlot9(), 0);
        bufferBuilder.addReference(10, list10Offset);
        bufferBuilder.addReference(11, string11Offset);
        bufferBuilder.addReference(12, list12Offset);
        bufferBuilder.addReference(13, categoryOffset);
        bufferBuilder.addInt(14, getIntSlot14(), 0);
        bufferBuilder.addInt(15, getIntSlot15(), 0);
        bufferBuilder.addReference(16, tree16Offset);
        bufferBuilder.addInt(17, getIntSlot17(), 0);
        bufferBuilder.addReference(18, tree18Offset);
        bufferBuilder.addReference(19, string19Offset);
        bufferBuilder.addLong(20, getLongSlot20(), 0L);
        bufferBuilder.addReference(21, tree21Offset);
        bufferBuilder.addReference(22, tree22Offset);
        bufferBuilder.addReference(23, tree23Offset);
        bufferBuilder.addReference(24, tree24Offset);
        return bufferBuilder.endTable();
    }

    @Override
    public FeedUnit getFeedUnit() {
        return getNode();
    }

    public final FeedUnit Azt() {
        return getNode();
    }

    /** The secondary feedback, the tree the edge copy writes at selector 7. */
    public final GQLTypeModelWithTree getSecondaryFeedback() {
        return getTreeSlot16();
    }

    @Override
    public final ModelExtras getExtras() {
        // Created on first access, so this never returns null.
        if (this.modelExtras == null) {
            this.modelExtras = new ModelExtras();
        }
        return this.modelExtras;
    }

    @Override
    public final boolean equals(Object obj) {
        // Also false for null, since instanceof fails. Subclass instances are compared by identity
        // key as well.
        if (!(obj instanceof GraphQLFeedUnitEdge)) {
            return false;
        }
        GraphQLFeedUnitEdge graphQLFeedUnitEdge = (GraphQLFeedUnitEdge) obj;
        // Two edges whose identity keys are both null count as equal.
        return Objects.equal(IdentityHelper.getIdentityKey(this), IdentityHelper.getIdentityKey(graphQLFeedUnitEdge));
    }

    @Override
    public final String getTypeName() {
        return "FeedUnitEdge";
    }

    @Override
    public final int hashCode() {
        String identityKey = IdentityHelper.getIdentityKey(this);
        // A null key hashes to 0, which keeps two null-key edges consistent with equals.
        if (identityKey == null) {
            return 0;
        }
        return identityKey.hashCode();
    }

    public GraphQLFeedUnitEdge(int i, ModelBuilder modelBuilder) {
        super(i, modelBuilder);
    }

    public GraphQLFeedUnitEdge(int i, int[] iArr) {
        super(i, iArr);
    }

    /** The edge's summary of the unit: its link, label, row and display texts (summary). */
    public final GQLTypeModelWTreeShape1S0000000 getSummaryModel() {
        return (GQLTypeModelWTreeShape1S0000000) getTree2("summary".hashCode(), GQLTypeModelWithTree.class, "Summary".hashCode(), 43);
    }

    /** The edge's html_content. */
    public final String getHtmlContent() {
        return getString2("html_content".hashCode(), 44);
    }

    /** The edge's rich_text_content. */
    public final String getRichTextContent() {
        return getString2("rich_text_content".hashCode(), 45);
    }

    /** The edge's unit_cover_key. */
    public final String getUnitCoverKey() {
        return getString2("unit_cover_key".hashCode(), 46);
    }

    /** How likely the viewer is to engage with the unit (propensity_score). */
    public final double getRatioMetric() {
        return getDouble("propensity_score".hashCode(), 47);
    }

    /** The edge's tertiary_shape. */
    public final GQLTypeModelWTreeShape1S0000000 getTertiaryShape() {
        return (GQLTypeModelWTreeShape1S0000000) getTree2("tertiary_shape".hashCode(), GQLTypeModelWithTree.class, "TertiaryShape".hashCode(), 48);
    }

    /** The id of the ad the unit shows, if any (ad_id). */
    public final String getReferenceId() {
        return getString2("ad_id".hashCode(), 49);
    }

    /** The edge's related_id. */
    public final String getRelatedId() {
        return getString2("related_id".hashCode(), 50);
    }

    /** The edge's is_hidden. */
    public final boolean isHidden() {
        return getBoolean("is_hidden".hashCode(), 51);
    }

    /** The edge's ranking_rank. */
    public final int getRankPosition() {
        return getInt("ranking_rank".hashCode(), 52);
    }

    /** The edge's display_format. */
    public final int getActorsLayout() {
        return getInt("display_format".hashCode(), 53);
    }

    /** The edge's subtitle. */
    public final String getSectionText() {
        return getString2("subtitle".hashCode(), 54);
    }

    /** The edge's primary_list. */
    public final ImmutableList getPrimaryList() {
        return getStringList2("primary_list".hashCode(), 55);
    }

    /** The edge's secondary_list. */
    public final ImmutableList getSecondaryList() {
        return getStringList2("secondary_list".hashCode(), 56);
    }

    /** The edge's sort_index. */
    public final int getOrdinal() {
        return getInt("sort_index".hashCode(), 57);
    }

    /** The edge's edge_type. */
    public final int getType() {
        return getInt("edge_type".hashCode(), 58);
    }

    /** The edge's secondary_shape. */
    public final GQLTypeModelWTreeShape1S0000000 getSecondaryShape() {
        return (GQLTypeModelWTreeShape1S0000000) getTree2("secondary_shape".hashCode(), GQLTypeModelWithTree.class, "SecondaryShape".hashCode(), 59);
    }

    /** The edge's share_total. */
    public final int getShareCount() {
        return getInt("share_total".hashCode(), 60);
    }

    /** The edge's source_text. */
    public final String getSourceText() {
        return getString2("source_text".hashCode(), 61);
    }

    /** When the unit was last rendered for the viewer (render_time); 0 if never. */
    public final long getRenderTime() {
        return getLong("render_time".hashCode(), 62);
    }
}
