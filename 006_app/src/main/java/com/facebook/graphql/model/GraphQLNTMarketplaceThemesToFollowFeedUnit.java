/*
 * Models a feed unit whose fields live in a GraphQL tree and are read by a field key plus a slot
 * index. flatten serializes those fields into a 29-slot table through BufferBuilder. copyModel2
 * builds a second instance: it loads every field into a mutable builder, writes them by key into a
 * new tree builder, and attaches a clone of this model's extras. The extras object is the only
 * Java-side state, and it is created lazily by getExtras. The slot index passed to each getter
 * matches the slot that flatten fills, so a new field needs both sides changed together.
 */
package com.facebook.graphql.model;

import app.livingroom.ActionLinkUnit;
import app.livingroom.BufferBuilder;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.HasGraphQLModel;
import app.livingroom.ModelExtras;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.RankHelper;
import app.livingroom.StoryUnit;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.enums.GraphQLSubstoriesGroupingReason;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

public final class GraphQLNTMarketplaceThemesToFollowFeedUnit extends BaseModelWithTree
    implements ActionLinkUnit, HideableUnit, FeedUnit, StoryUnit, HasGraphQLModel, EgoUnit, PrivacyOptionSource, TypedModel {
  /**
   * Runs in two phases. First every string, list, enum and nested model is written out and its
   * returned offset is kept in a local. Then, inside startTable and endTable, only those offsets
   * and the inline scalars are added by slot number. Each addOffset slot equals the index its
   * value was read from; for example, the description is read from index 6 and added at slot 6.
   */
  public final int flatten(BufferBuilder builder) {
    if (this == null) {
      return 0;
    }
    // Index 1 holds a list of GraphQLActor trees, and writeOffsetList turns that whole list into
    // one offset.
    int NTMarketplaceThemesToFollowFeedUnit_storyListOffset = OffsetWriter.writeOffsetList(builder, getTreeListByClass(-1422944994, GraphQLActor.class, 482887193, 1));
    int NTMarketplaceThemesToFollowFeedUnit_primaryImageOffset = OffsetWriter.writeOffset(builder, (GraphQLImage) getTree2(1167501271, GraphQLImage.class, -1101815724, 2));
    // Index 3 is a second list, of GraphQLStoryAttachment trees, so it gets its own offset local
    // despite the similar name.
    int NTMarketplaceThemesToFollowFeedUnit_storyListOffset1 = OffsetWriter.writeOffsetList(builder, getTreeListByClass(-738997328, GraphQLStoryAttachment.class, 23431254, 3));
    int NTMarketplaceThemesToFollowFeedUnit_subtitleOffset = builder.createString(getSubtitle());
    int NTMarketplaceThemesToFollowFeedUnit_descriptionOffset = builder.createString(getDescription());
    int NTMarketplaceThemesToFollowFeedUnit_feedbackOffset = OffsetWriter.writeOffset(builder, (GraphQLFeedback) getTree2(-191501435, GraphQLFeedback.class, -1096498488, 7));
    int NTMarketplaceThemesToFollowFeedUnit_auxModel2Offset = OffsetWriter.writeOffset(builder, (GQLTypeModelWTreeShape1S0000000) getTree2(776958709, GQLTypeModelWTreeShape1S0000000.class, 1250120425, 8));
    int NTMarketplaceThemesToFollowFeedUnit_titleOffset = builder.createString(getTitle());
    // The id string is read directly by key 3355 at index 11, because no named getter exists for
    // it.
    int NTMarketplaceThemesToFollowFeedUnit_idOffset = builder.createString(getString2(3355, 11));
    int NTMarketplaceThemesToFollowFeedUnit_treeListOffset = OffsetWriter.writeOffsetList(builder, getTreeListByClass(-925864432, GQLTypeModelWTreeShape1S0000000.class, 403562384, 12));
    int NTMarketplaceThemesToFollowFeedUnit_bodyTextOffset = OffsetWriter.writeOffset(builder, (GraphQLTextWithEntities) getTree2(954925063, GraphQLTextWithEntities.class, -618821372, 13));
    int NTMarketplaceThemesToFollowFeedUnit_tree0Offset = OffsetWriter.writeOffset(builder, getThemesTree());
    int NTMarketplaceThemesToFollowFeedUnit_tree1Offset = OffsetWriter.writeOffset(builder, (GQLTypeModelWTreeShape1S0000000) getTree2(-1138217715, GQLTypeModelWTreeShape1S0000000.class, -104850569, 15));
    int NTMarketplaceThemesToFollowFeedUnit_privacyScopeOffset = OffsetWriter.writeOffset(builder, (GraphQLPrivacyScope) getTree2(1971977949, GraphQLPrivacyScope.class, -1006491080, 16));
    // When index 17 has no value, getEnum falls back to GraphQLStorySeenState.UNSET, so createEnum
    // always receives a non-null constant.
    int NTMarketplaceThemesToFollowFeedUnit_seenStateOffset = builder.createEnum(((GraphQLStorySeenState) getEnum(-1687622195, GraphQLStorySeenState.class, 17, GraphQLStorySeenState.UNSET)));
    int NTMarketplaceThemesToFollowFeedUnit_entityOffset = OffsetWriter.writeOffset(builder, (GraphQLEntity) getTree2(-1581654599, GraphQLEntity.class, 440617967, 18));
    int NTMarketplaceThemesToFollowFeedUnit_labelOffset = builder.createString(getString2(457799218, 19));
    int NTMarketplaceThemesToFollowFeedUnit_headerOffset = OffsetWriter.writeOffset(builder, (GraphQLStoryHeader) getTree2(1355995415, GraphQLStoryHeader.class, -1078336666, 20));
    // Index 21 is a list of enums, so it uses createEnumVector instead of an offset list, with
    // UNSET as the per-element fallback.
    int NTMarketplaceThemesToFollowFeedUnit_groupingReasonsOffset = builder.createEnumVector(getEnumList(-373843937, GraphQLSubstoriesGroupingReason.class, 21, GraphQLSubstoriesGroupingReason.UNSET));
    int NTMarketplaceThemesToFollowFeedUnit_captionTextOffset = OffsetWriter.writeOffset(builder, (GraphQLTextWithEntities) getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 22));
    int NTMarketplaceThemesToFollowFeedUnit_footerTextOffset = OffsetWriter.writeOffset(builder, (GraphQLTextWithEntities) getTree2(-1200267499, GraphQLTextWithEntities.class, -618821372, 23));
    int NTMarketplaceThemesToFollowFeedUnit_secondaryTextOffset = builder.createString(getString2(1270488759, 24));
    int NTMarketplaceThemesToFollowFeedUnit_tertiaryTextOffset = builder.createString(getString2(116079, 25));
    int NTMarketplaceThemesToFollowFeedUnit_tree2Offset = OffsetWriter.writeOffset(builder, (GQLTypeModelWTreeShape1S0000000) getTree2(-132939024, GQLTypeModelWTreeShape1S0000000.class, 341202575, 27));
    int NTMarketplaceThemesToFollowFeedUnit_footerTextOffset1 = builder.createString(getFooterText());
    // A count of 29 covers slots 0 through 28. Slot 0 is never added here, and 28 (footer text) is
    // the highest used, so a field at slot 29 would need this count raised.
    builder.startTable(29);
    builder.addOffset(1, NTMarketplaceThemesToFollowFeedUnit_storyListOffset);
    builder.addOffset(2, NTMarketplaceThemesToFollowFeedUnit_primaryImageOffset);
    builder.addOffset(3, NTMarketplaceThemesToFollowFeedUnit_storyListOffset1);
    builder.addOffset(4, NTMarketplaceThemesToFollowFeedUnit_subtitleOffset);
    // Longs and the int are written inline at this point, not prepared before the table; the last
    // argument (0L or 0) is passed as the default value.
    builder.addLong(5, getLong(1932333101, 5), 0L);
    builder.addOffset(6, NTMarketplaceThemesToFollowFeedUnit_descriptionOffset);
    builder.addOffset(7, NTMarketplaceThemesToFollowFeedUnit_feedbackOffset);
    builder.addOffset(8, NTMarketplaceThemesToFollowFeedUnit_auxModel2Offset);
    // The timestamp comes from getTimestamp, which reads index 9, so a value stored with
    // setTimestamp under the same key is what gets flattened here.
    builder.addLong(9, getTimestamp(), 0L);
    builder.addOffset(10, NTMarketplaceThemesToFollowFeedUnit_titleOffset);
    builder.addOffset(11, NTMarketplaceThemesToFollowFeedUnit_idOffset);
    builder.addOffset(12, NTMarketplaceThemesToFollowFeedUnit_treeListOffset);
    builder.addOffset(13, NTMarketplaceThemesToFollowFeedUnit_bodyTextOffset);
    builder.addOffset(14, NTMarketplaceThemesToFollowFeedUnit_tree0Offset);
    builder.addOffset(15, NTMarketplaceThemesToFollowFeedUnit_tree1Offset);
    builder.addOffset(16, NTMarketplaceThemesToFollowFeedUnit_privacyScopeOffset);
    builder.addOffset(17, NTMarketplaceThemesToFollowFeedUnit_seenStateOffset);
    builder.addOffset(18, NTMarketplaceThemesToFollowFeedUnit_entityOffset);
    builder.addOffset(19, NTMarketplaceThemesToFollowFeedUnit_labelOffset);
    builder.addOffset(20, NTMarketplaceThemesToFollowFeedUnit_headerOffset);
    builder.addOffset(21, NTMarketplaceThemesToFollowFeedUnit_groupingReasonsOffset);
    builder.addOffset(22, NTMarketplaceThemesToFollowFeedUnit_captionTextOffset);
    builder.addOffset(23, NTMarketplaceThemesToFollowFeedUnit_footerTextOffset);
    builder.addOffset(24, NTMarketplaceThemesToFollowFeedUnit_secondaryTextOffset);
    builder.addOffset(25, NTMarketplaceThemesToFollowFeedUnit_tertiaryTextOffset);
    builder.addInt(26, getInt(-1687906619, 26), 0);
    builder.addOffset(27, NTMarketplaceThemesToFollowFeedUnit_tree2Offset);
    builder.addOffset(28, NTMarketplaceThemesToFollowFeedUnit_footerTextOffset1);
    // The offset returned by endTable is the method's result, and a caller would use it to refer
    // to this unit's table.
    return builder.endTable();
  }

  public GraphQLNTMarketplaceThemesToFollowFeedUnit(int i, int[] iArr) {
    super(i, iArr);
  }

  /**
   * Index 14 under this key is shared by flatten, copyModel2 and getGraphQLModel, so all three
   * read the same nested tree.
   */
  private final GQLTypeModelWTreeShape1S0000000 getThemesTree() {
    return (GQLTypeModelWTreeShape1S0000000) getTree2(-801074910, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 14);
  }

  /**
   * The builder's setters take the builder's own slot numbers, not table indices. For example, the
   * description is read from index 6 but stored as text slot 3, and the footer text is read from
   * index 28 but stored as text slot 8. The writes below then emit the fields by field key, in a
   * fixed order.
   */
  @Override
  public final BaseModelWithTree copyModel2() {
    // This instance is passed as the base only when isValid() holds; otherwise the builder gets
    // null. The type id -1243578810 is the same one handed to getResult at the end.
    GQLTypeModelMBuilderShapeCommon GQLTypeModelMBuilderShape0S0100000 = new GQLTypeModelMBuilderShapeCommon(-1243578810, isValid() ? this : null);
    GQLTypeModelMBuilderShape0S0100000.setStoryList(getTreeListByClass(-1422944994, GraphQLActor.class, 482887193, 1), 1);
    GQLTypeModelMBuilderShape0S0100000.setPrimaryImage((GraphQLImage) getTree2(1167501271, GraphQLImage.class, -1101815724, 2), 0);
    GQLTypeModelMBuilderShape0S0100000.setStoryList(getTreeListByClass(-738997328, GraphQLStoryAttachment.class, 23431254, 3), 3);
    GQLTypeModelMBuilderShape0S0100000.setTextField(getSubtitle(), 1);
    // The long at index 5 goes to long slot 0 and the timestamp goes to long slot 1, so the slot
    // number is what tells the two longs apart inside the builder.
    GQLTypeModelMBuilderShape0S0100000.setLongField(getLong(1932333101, 5), 0);
    GQLTypeModelMBuilderShape0S0100000.setTextField(getDescription(), 3);
    GQLTypeModelMBuilderShape0S0100000.setFeedback((GraphQLFeedback) getTree2(-191501435, GraphQLFeedback.class, -1096498488, 7));
    GQLTypeModelMBuilderShape0S0100000.setAuxModel((GQLTypeModelWTreeShape1S0000000) getTree2(776958709, GQLTypeModelWTreeShape1S0000000.class, 1250120425, 8), 2);
    GQLTypeModelMBuilderShape0S0100000.setLongField(getTimestamp(), 1);
    // The int at index 26 is stored under its field key, not a slot number, matching the key that
    // writeInt uses later.
    GQLTypeModelMBuilderShape0S0100000.setInt(-1687906619, getInt(-1687906619, 26));
    GQLTypeModelMBuilderShape0S0100000.setTextField(getTitle(), 4);
    GQLTypeModelMBuilderShape0S0100000.setTextField(getString2(3355, 11), 5);
    GQLTypeModelMBuilderShape0S0100000.setTextField(getFooterText(), 8);
    // This list is also keyed by field key, unlike the actor and attachment lists, which use slot
    // numbers 1 and 3.
    GQLTypeModelMBuilderShape0S0100000.setModelList(-925864432, getTreeListByClass(-925864432, GQLTypeModelWTreeShape1S0000000.class, 403562384, 12));
    GQLTypeModelMBuilderShape0S0100000.setBodyText((GraphQLTextWithEntities) getTree2(954925063, GraphQLTextWithEntities.class, -618821372, 13), 4);
    GQLTypeModelMBuilderShape0S0100000.setAuxModel(getThemesTree(), 3);
    GQLTypeModelMBuilderShape0S0100000.setAuxModel((GQLTypeModelWTreeShape1S0000000) getTree2(-1138217715, GQLTypeModelWTreeShape1S0000000.class, -104850569, 15), 4);
    GQLTypeModelMBuilderShape0S0100000.setModel(1971977949, (GraphQLPrivacyScope) getTree2(1971977949, GraphQLPrivacyScope.class, -1006491080, 16));
    GQLTypeModelMBuilderShape0S0100000.setEnum(-1687622195, (GraphQLStorySeenState) getEnum(-1687622195, GraphQLStorySeenState.class, 17, GraphQLStorySeenState.UNSET));
    GQLTypeModelMBuilderShape0S0100000.setEntity((GraphQLEntity) getTree2(-1581654599, GraphQLEntity.class, 440617967, 18));
    GQLTypeModelMBuilderShape0S0100000.setTextField(getString2(457799218, 19), 9);
    GQLTypeModelMBuilderShape0S0100000.setAuxModel((GQLTypeModelWTreeShape1S0000000) getTree2(-132939024, GQLTypeModelWTreeShape1S0000000.class, 341202575, 27), 8);
    GQLTypeModelMBuilderShape0S0100000.setModel(1355995415, (GraphQLStoryHeader) getTree2(1355995415, GraphQLStoryHeader.class, -1078336666, 20));
    GQLTypeModelMBuilderShape0S0100000.setStoryList(getEnumList(-373843937, GraphQLSubstoriesGroupingReason.class, 21, GraphQLSubstoriesGroupingReason.UNSET), 9);
    GQLTypeModelMBuilderShape0S0100000.setBodyText((GraphQLTextWithEntities) getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 22), 9);
    GQLTypeModelMBuilderShape0S0100000.setBodyText((GraphQLTextWithEntities) getTree2(-1200267499, GraphQLTextWithEntities.class, -618821372, 23), 10);
    GQLTypeModelMBuilderShape0S0100000.setTextField(getString2(1270488759, 24), 12);
    GQLTypeModelMBuilderShape0S0100000.setTextField(getString2(116079, 25), 14);
    // getExtras never returns null, so clone always has an object. The copy gets a clone, not
    // this model's own ModelExtras instance.
    GQLTypeModelMBuilderShape0S0100000.extras = (ModelExtras) getExtras().clone();
    // finishSetup runs before mFromTree is read below, so the branch sees the builder's state
    // after setup.
    GQLTypeModelMBuilderShape0S0100000.finishSetup();
    GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
    TreeJNI mFromTree = GQLTypeModelMBuilderShape0S0100000.mFromTree;
    TreeBuilder newTreeBuilder;
    // If the builder holds a source tree, the new tree builder is seeded from it. Otherwise
    // prepareForBuild runs first and a fresh builder is made from the type name alone.
    if (mFromTree != null) {
      newTreeBuilder = (TreeBuilder) factory.newTreeBuilder("NTMarketplaceThemesToFollowFeedUnit", TreeBuilderJNI.class, 0, mFromTree);
    } else {
      GQLTypeModelMBuilderShape0S0100000.prepareForBuild();
      newTreeBuilder = (TreeBuilder) factory.newTreeBuilder("NTMarketplaceThemesToFollowFeedUnit");
    }
    // Each write uses the same field key as the matching getter; for example, 571038893 is the
    // timestamp key and 494463728 the footer-text key. Every field set above is written here
    // exactly once.
    GQLTypeModelMBuilderShape0S0100000.writeModelList(newTreeBuilder, -1422944994);
    GQLTypeModelMBuilderShape0S0100000.writeModel(newTreeBuilder, 1167501271);
    GQLTypeModelMBuilderShape0S0100000.writeModelList(newTreeBuilder, -738997328);
    GQLTypeModelMBuilderShape0S0100000.writeString(newTreeBuilder, -433489160);
    GQLTypeModelMBuilderShape0S0100000.writeLong(newTreeBuilder, 1932333101);
    GQLTypeModelMBuilderShape0S0100000.writeString(newTreeBuilder, -1840544998);
    GQLTypeModelMBuilderShape0S0100000.writeModel(newTreeBuilder, -191501435);
    GQLTypeModelMBuilderShape0S0100000.writeModel(newTreeBuilder, 776958709);
    GQLTypeModelMBuilderShape0S0100000.writeLong(newTreeBuilder, 571038893);
    GQLTypeModelMBuilderShape0S0100000.writeInt(newTreeBuilder, -1687906619);
    GQLTypeModelMBuilderShape0S0100000.writeString(newTreeBuilder, 33847702);
    GQLTypeModelMBuilderShape0S0100000.writeString(newTreeBuilder, 3355);
    GQLTypeModelMBuilderShape0S0100000.writeString(newTreeBuilder, 494463728);
    GQLTypeModelMBuilderShape0S0100000.writeModelList(newTreeBuilder, -925864432);
    GQLTypeModelMBuilderShape0S0100000.writeModel(newTreeBuilder, 954925063);
    GQLTypeModelMBuilderShape0S0100000.writeModel(newTreeBuilder, -801074910);
    GQLTypeModelMBuilderShape0S0100000.writeModel(newTreeBuilder, -1138217715);
    GQLTypeModelMBuilderShape0S0100000.writeModel(newTreeBuilder, 1971977949);
    GQLTypeModelMBuilderShape0S0100000.writeEnum(newTreeBuilder, -1687622195);
    GQLTypeModelMBuilderShape0S0100000.writeModel(newTreeBuilder, -1581654599);
    GQLTypeModelMBuilderShape0S0100000.writeString(newTreeBuilder, 457799218);
    GQLTypeModelMBuilderShape0S0100000.writeModel(newTreeBuilder, -132939024);
    GQLTypeModelMBuilderShape0S0100000.writeModel(newTreeBuilder, 1355995415);
    GQLTypeModelMBuilderShape0S0100000.writeEnumList(newTreeBuilder, -373843937);
    GQLTypeModelMBuilderShape0S0100000.writeModel(newTreeBuilder, 110371416);
    GQLTypeModelMBuilderShape0S0100000.writeModel(newTreeBuilder, -1200267499);
    GQLTypeModelMBuilderShape0S0100000.writeString(newTreeBuilder, 1270488759);
    GQLTypeModelMBuilderShape0S0100000.writeString(newTreeBuilder, 116079);
    // getResult is given the same type id that the builder was constructed with, and the result is
    // cast back to this class.
    GraphQLNTMarketplaceThemesToFollowFeedUnit graphQLNTMarketplaceThemesToFollowFeedUnit = (GraphQLNTMarketplaceThemesToFollowFeedUnit) newTreeBuilder.getResult(GraphQLNTMarketplaceThemesToFollowFeedUnit.class, -1243578810);
    // Assigning the cloned extras as cachedState means getExtras on the copy returns that clone
    // instead of allocating a new one.
    graphQLNTMarketplaceThemesToFollowFeedUnit.cachedState = (ModelExtras) GQLTypeModelMBuilderShape0S0100000.extras;
    return graphQLNTMarketplaceThemesToFollowFeedUnit;
  }

  public final String getSubtitle() {
    return getString2(-433489160, 4);
  }

  public final String getDescription() {
    return getString2(-1840544998, 6);
  }

  /**
   * Returns the title stored at index 10, so the display title and getTitle cannot differ.
   */
  public final String getDisplayTitle() {
    return getTitle();
  }

  public final String getTitle() {
    return getString2(33847702, 10);
  }

  public final String getFooterText() {
    return getString2(494463728, 28);
  }

  /**
   * Returns the nested tree at index 14, not this unit itself.
   */
  @Override
  public final Object getGraphQLModel() {
    return getThemesTree();
  }

  /**
   * Null until first read through getExtras, or until copyModel2 assigns it on a copy.
   */
  public ModelExtras cachedState = null;

  /**
   * Creates the extras on first call and returns the same instance afterwards. copyModel2 depends
   * on this, because it clones the result without a null check.
   */
  @Override
  public final ModelExtras getExtras() {
    if (this.cachedState == null) {
      this.cachedState = new ModelExtras();
    }
    return cachedState;
  }

  /**
   * The rank is not stored; RankHelper computes it from this unit on every call.
   */
  @Override
  public final Integer getRank() {
    return RankHelper.computeIndexValue(this);
  }

  /**
   * Reads key 571038893 at index 9, the same slot that flatten writes with addLong(9, ...).
   */
  public final long getTimestamp() {
    return getLong(571038893, 9);
  }

  /**
   * Stores the value through setCachedValue under the timestamp key, the key that getTimestamp
   * reads and that copyModel2 writes with writeLong.
   */
  public final void setTimestamp(long j) {
    setCachedValue(571038893, j);
  }

  /**
   * The same literal is passed to newTreeBuilder in copyModel2, so renaming one without the other
   * would make them disagree.
   */
  @Override
  public final String getTypeName() {
    return "NTMarketplaceThemesToFollowFeedUnit";
  }
}
