/*
 * Models a quick-promotion feed unit whose fields live in a backing tree and are read through the
 * base class by a field key plus a slot index. copyModel2 rebuilds an equal unit through a builder
 * and a tree builder, and flatten serializes the same fields into an 18-slot table. The slot
 * indexes the getters pass match the table slots flatten writes: id is slot 0, sort key slot 2,
 * impression model slot 13. Title, image, rank, hideability and feedback type are worked out by
 * helper classes that take this unit. Extras are held outside the tree, created on first use and
 * handed to each copy.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.FeedUnitMarker;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.ImpressionUnit;
import app.livingroom.ModelExtras;
import app.livingroom.ModelUtils;
import app.livingroom.NegativeFeedbackHelper;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.QuickPromotionTemplates;
import app.livingroom.RankHelper;
import app.livingroom.HasGraphQLModel;
import app.livingroom.StoryUnit;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.google.common.collect.ImmutableList;

public final class GraphQLQuickPromotionNativeTemplateFeedUnit extends BaseModelWithTree implements NegativeFeedbackActionsUnit, HideableUnit, FeedUnitMarker, Sponsorable, FeedUnit, StoryUnit, HasGraphQLModel, ImpressionUnit, PrivacyOptionSource, TypedModel {

  /**
   * Kept in a Java field rather than the tree, so copyModel2 has to carry it over by hand; stays
   * null until getExtras first runs.
   */
  public ModelExtras extras = null;

  /**
   * Hands both arguments unchanged to the tree-backed base class.
   */
  public GraphQLQuickPromotionNativeTemplateFeedUnit(int i, int[] iArr) {
    super(i, iArr);
  }

  /**
   * Tree in slot 13, shared by getSponsoredImpression, flatten and copyModel2.
   */
  private GQLTypeModelWTreeShape1S0000000 getImpressionModel() {
    return (GQLTypeModelWTreeShape1S0000000) super.getTree(-132939024, GQLTypeModelWTreeShape1S0000000.class, 341202575, 13);
  }

  // Rebuilds this model through a tree builder, carrying over the extras.
  @Override
  public final BaseModelWithTree copyModel2() {
    // The builder is given this unit only while isValid() holds; otherwise it starts with null.
    GQLTypeModelMBuilderShapeCommon gQLTypeModelMBuilderShape0S0100000 = new GQLTypeModelMBuilderShapeCommon(1732082568, isValid() ? this : null);
    gQLTypeModelMBuilderShape0S0100000.setTreeList(super.getTreeListByClass(1843998832, GraphQLStoryActionLink.class, 196141461, 10), 0);
    gQLTypeModelMBuilderShape0S0100000.setTextField(getId(), 1);
    gQLTypeModelMBuilderShape0S0100000.setTextField(getSecondaryId(), 3);
    gQLTypeModelMBuilderShape0S0100000.setLong(1004967602, super.getLong(1004967602, 17));
    gQLTypeModelMBuilderShape0S0100000.setLongField(getSortKey(), 1);
    gQLTypeModelMBuilderShape0S0100000.setTextField(getStoryId(), 5);
    gQLTypeModelMBuilderShape0S0100000.setTextField(getSubtitle(), 7);
    gQLTypeModelMBuilderShape0S0100000.setTextField(getCallToAction(), 8);
    gQLTypeModelMBuilderShape0S0100000.setAuxModel(getTemplateModel(), 3);
    gQLTypeModelMBuilderShape0S0100000.setTreeList(getStoryList(), 8);
    gQLTypeModelMBuilderShape0S0100000.setModel(-1430273077, getSecondaryModel());
    gQLTypeModelMBuilderShape0S0100000.setAuxModel((GQLTypeModelWTreeShape1S0000000) super.getTree(183812656, GQLTypeModelWTreeShape1S0000000.class, -538392495, 12), 6);
    gQLTypeModelMBuilderShape0S0100000.setTextField(super.getString(457799218, 5), 9);
    gQLTypeModelMBuilderShape0S0100000.setAuxModel(getImpressionModel(), 8);
    gQLTypeModelMBuilderShape0S0100000.setTextField(getDescription(), 12);
    gQLTypeModelMBuilderShape0S0100000.setTextField(super.getString(116079, 16), 14);
    // getExtras creates the extras if they are missing, so clone() always has an object to copy;
    // the copy gets that clone, not the original reference.
    gQLTypeModelMBuilderShape0S0100000.extras = ((ModelExtras) getExtras().clone());
    // Must run before any write call, as every write below reads what the setters stored.
    gQLTypeModelMBuilderShape0S0100000.prepareForBuild();
    GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
    TreeBuilder treeBuilder;
    // With a source tree the new tree builder starts from it; without one a fresh builder of the
    // same type name is made.
    if (gQLTypeModelMBuilderShape0S0100000.mFromTree != null) {
      treeBuilder = (TreeBuilder) factory.newTreeBuilder("QuickPromotionNativeTemplateFeedUnit", TreeBuilderJNI.class, 0, gQLTypeModelMBuilderShape0S0100000.mFromTree);
    } else {
      gQLTypeModelMBuilderShape0S0100000.prepareForBuild();
      treeBuilder = (TreeBuilder) factory.newTreeBuilder("QuickPromotionNativeTemplateFeedUnit");
    }
    // Each write passes the key the matching getter reads with, so -433489160 writes the id that
    // getId reads and 571038893 writes the sort key.
    gQLTypeModelMBuilderShape0S0100000.writeModelList(treeBuilder, 1843998832);
    gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, -433489160);
    gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, -1840544998);
    gQLTypeModelMBuilderShape0S0100000.writeLong(treeBuilder, 1004967602);
    gQLTypeModelMBuilderShape0S0100000.writeLong(treeBuilder, 571038893);
    gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, 3355);
    gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, 1949247774);
    gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, 494463728);
    gQLTypeModelMBuilderShape0S0100000.writeModel(treeBuilder, -801074910);
    gQLTypeModelMBuilderShape0S0100000.writeModelList(treeBuilder, 1279984338);
    gQLTypeModelMBuilderShape0S0100000.writeModel(treeBuilder, -1430273077);
    gQLTypeModelMBuilderShape0S0100000.writeModel(treeBuilder, 183812656);
    gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, 457799218);
    gQLTypeModelMBuilderShape0S0100000.writeModel(treeBuilder, -132939024);
    gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, 1270488759);
    gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, 116079);
    // The type key here matches the one given to the builder, so the result is cast back to this
    // class.
    GraphQLQuickPromotionNativeTemplateFeedUnit result = (GraphQLQuickPromotionNativeTemplateFeedUnit) treeBuilder.getResult(GraphQLQuickPromotionNativeTemplateFeedUnit.class, 1732082568);
    // Extras are reattached because the tree result does not hold them.
    result.extras = ((ModelExtras) gQLTypeModelMBuilderShape0S0100000.extras);
    return result;
  }

  public final GQLTypeModelWTreeShape1S0000000 getTemplateModel() {
    return (GQLTypeModelWTreeShape1S0000000) super.getTree(-801074910, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 3);
  }

  public final GQLTypeModelWTreeShape1S0000000 getSecondaryModel() {
    return (GQLTypeModelWTreeShape1S0000000) super.getTree(-1430273077, GQLTypeModelWTreeShape1S0000000.class, -1772487316, 14);
  }

  public final ImmutableList<GQLTypeModelWTreeShape1S0000000> getStoryList() {
    return super.getTreeListByClass(1279984338, GQLTypeModelWTreeShape1S0000000.class, 974647793, 4);
  }

  /**
   * Returns the offset of the finished table, or 0 in the null branch.
   */
  public final int flatten(BufferBuilder bufferBuilder) {
    if (this == null) {
      return 0;
    }
    // Every string, model and list is written first and only its offset is kept, since the table
    // opened below records offsets, not values.
    int writeString = bufferBuilder.writeString(getId());
    int writeString2 = bufferBuilder.writeString(getSecondaryId());
    int writeModel = OffsetWriter.writeModel(bufferBuilder, getTemplateModel());
    int writeList = OffsetWriter.writeModelList(bufferBuilder, getStoryList());
    int writeString3 = bufferBuilder.writeString(super.getString(457799218, 5));
    int writeString4 = bufferBuilder.writeString(getDescription());
    int writeString5 = bufferBuilder.writeString(getSubtitle());
    int writeString6 = bufferBuilder.writeString(getCallToAction());
    int writeList2 = OffsetWriter.writeModelList(bufferBuilder, super.getTreeListByClass(1843998832, GraphQLStoryActionLink.class, 196141461, 10));
    int writeModel2 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree(183812656, GQLTypeModelWTreeShape1S0000000.class, -538392495, 12));
    int writeModel3 = OffsetWriter.writeModel(bufferBuilder, getImpressionModel());
    int writeModel4 = OffsetWriter.writeModel(bufferBuilder, getSecondaryModel());
    int writeString7 = bufferBuilder.writeString(super.getString(3355, 15));
    int writeString8 = bufferBuilder.writeString(super.getString(116079, 16));
    // Opens a table with slots 0 to 17; slots 9 and 11 are never filled here.
    bufferBuilder.startTable(18);
    bufferBuilder.addOffset(0, writeString);
    bufferBuilder.addOffset(1, writeString2);
    // The sort key is stored inline as a long with a default of 0, not as an offset.
    bufferBuilder.addLong(2, getSortKey(), 0L);
    bufferBuilder.addOffset(3, writeModel);
    bufferBuilder.addOffset(4, writeList);
    bufferBuilder.addOffset(5, writeString3);
    bufferBuilder.addOffset(6, writeString4);
    bufferBuilder.addOffset(7, writeString5);
    bufferBuilder.addOffset(8, writeString6);
    bufferBuilder.addOffset(10, writeList2);
    bufferBuilder.addOffset(12, writeModel2);
    bufferBuilder.addOffset(13, writeModel3);
    bufferBuilder.addOffset(14, writeModel4);
    bufferBuilder.addOffset(15, writeString7);
    bufferBuilder.addOffset(16, writeString8);
    // Slot 17 holds the second long, read under key 1004967602.
    bufferBuilder.addLong(17, super.getLong(1004967602, 17), 0L);
    return bufferBuilder.finish();
  }

  @Override
  public final String getId() {
    return super.getString(-433489160, 0);
  }

  public final String getSecondaryId() {
    return super.getString(-1840544998, 1);
  }

  public final String getTitle() {
    // The title comes from the first native template that the helper finds, not from this unit's
    // own fields; with no template the result is null.
    GQLTypeModelWTreeShape1S0000000 nativeTemplate = QuickPromotionTemplates.getFirstNativeTemplate(this);
    return nativeTemplate != null ? nativeTemplate.getStringField(373) : null;
  }

  public final GQLTypeModelWTreeShape1S0000000 getTemplateImage() {
    GQLTypeModelWTreeShape1S0000000 nativeTemplate = QuickPromotionTemplates.getFirstNativeTemplate(this);
    if (nativeTemplate != null) {
      // Same source as getTitle, with tree field 318 read instead; null when there is no template.
      return nativeTemplate.getTreeField(318);
    }
    return null;
  }

  public final long getSortKey() {
    // Reads slot 2, the same slot flatten fills with addLong.
    return super.getLong(571038893, 2);
  }

  public final String getStoryId() {
    // Slot 15, also what flatten writes to table slot 15.
    return super.getString(3355, 15);
  }

  public final GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType() {
    // Worked out entirely by the helper from this unit.
    return NegativeFeedbackHelper.getActionType(this);
  }

  public final String getSubtitle() {
    return super.getString(1949247774, 7);
  }

  public final String getCallToAction() {
    return super.getString(494463728, 8);
  }

  @Override
  public final Object getGraphQLModel() {
    // Returns the template tree from slot 3, not this unit itself.
    return getTemplateModel();
  }

  @Override
  public final ModelExtras getExtras() {
    // Created on demand, so callers such as copyModel2 never get null back.
    if (this.extras == null) {
      this.extras = new ModelExtras();
    }
    return this.extras;
  }

  @Override
  public final SponsoredImpression getSponsoredImpression() {
    // Built from the slot-13 impression tree.
    return SponsoredImpression.fromModel(getImpressionModel());
  }

  @Override
  public final Integer getRank() {
    // Delegates to the helper; the result is a boxed Integer.
    return RankHelper.getRank(this);
  }

  public final String getDescription() {
    // Slot 6, which flatten writes to table slot 6.
    return super.getString(1270488759, 6);
  }

  public final boolean isHideable() {
    return ModelUtils.isHideable(this);
  }

  public final void setSortKey(long j) {
    // Caches the new value under key 571038893, the key getSortKey reads with.
    super.setCachedValue(571038893, j);
  }

  @Override
  public final String getTypeName() {
    // The same type name copyModel2 gives the tree builder.
    return "QuickPromotionNativeTemplateFeedUnit";
  }
}
