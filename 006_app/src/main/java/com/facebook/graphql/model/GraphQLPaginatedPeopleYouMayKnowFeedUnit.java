/*
 * Wraps a tree-backed feed unit of type "PaginatedPeopleYouMayKnowFeedUnit" whose getters read
 * stored values by a numeric field key and a slot index through the inherited BaseModelWithTree
 * readers. copyModel2 rebuilds an equivalent model: it fills a builder from those getters, then
 * writes every field into a tree builder from the shared service factory. flatten serializes the
 * same fields into a 33-slot table with a BufferBuilder. Items, rank, negative feedback and
 * tracking codes come from static helpers that receive this instance. Extras are created on first
 * use and cloned into copies.
 */
package com.facebook.graphql.model;

import app.livingroom.ActionLinkUnit;
import app.livingroom.BufferBuilder;
import app.livingroom.CountHelper;
import app.livingroom.FeedTrackingCodes;
import app.livingroom.FeedUnitHelper;
import app.livingroom.FeedUnitMarker;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.HasCoverMedia;
import app.livingroom.HasTrackingCodes;
import app.livingroom.ModelExtras;
import app.livingroom.NegativeFeedbackHelper;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.RankHelper;
import app.livingroom.StoryUnit;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.List;

/**
 * Getters pass a key and an index to the inherited readers, copyModel2 writes under the same keys,
 * and flatten writes to the same indices, so a field added or moved must change in all three
 * places.
 */
public final class GraphQLPaginatedPeopleYouMayKnowFeedUnit
  extends BaseModelWithTree
  implements NegativeFeedbackActionsUnit, ScrollableItemListFeedUnit, ActionLinkUnit, HideableUnit, FeedUnitMarker, HasCoverMedia, FeedUnit, StoryUnit, HasTrackingCodes, EgoUnit, PrivacyOptionSource, TypedModel
{
  /**
   * Created lazily by getExtras. copyModel gives each copy whatever clone() returned, not
   * this instance's object.
   */
  public ModelExtras cachedFields = null;

  public GraphQLPaginatedPeopleYouMayKnowFeedUnit(int position, int[] offsets)
  {
    super(position, offsets);
  }
  
  public final GQLTypeModelWTreeShape getAttributionNode()
  {
    return (GQLTypeModelWTreeShape)super.getTree(-86970902, GQLTypeModelWTreeShape.class, -964009042, 1);
  }
  
  @Override
  public final BaseModelWithTree copyModel2()
  {
    // The builder gets this model as its source only while isValid() is true, otherwise null; the
    // same type id -349827108 is used again in getResult.
    GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(-349827108, isValid() ? this : null);
    builder.setStoryList(super.getTreeListByClass(1843998832, GraphQLStoryActionLink.class, 196141461, 28), 0);
    builder.setNodeField(-86970902, getAttributionNode());
    builder.setTextField(getDisplayTitle(), 1);
    builder.setTextField(getDisplayName(), 3);
    builder.setLongField(getCreationTime(), 1);
    builder.setInt(-1687906619, super.getInt(-1687906619, 5));
    builder.setTextField(getFooterText(), 4);
    builder.setTextField(super.getString2(3355, 6), 5);
    builder.setTextField(getCallToAction(), 7);
    builder.setStoryList(super.getStringList2(-1727433395, 15), 6);
    builder.setTextField(getLabelText(), 8);
    builder.setAuxModel(getAvatarImage(), 4);
    builder.setTextField(super.getString2(457799218, 7), 9);
    builder.setInt(844949129, super.getInt(844949129, 29));
    builder.setBodyText(getSecondaryText(), 8);
    builder.setBodyText((GraphQLTextWithEntities)super.getTree(110371416, GraphQLTextWithEntities.class, -618821372, 8), 9);
    builder.setBodyText((GraphQLTextWithEntities)super.getTree(-1200267499, GraphQLTextWithEntities.class, -618821372, 9), 10);
    builder.setTextField(getDescription(), 12);
    builder.setTextField(super.getString2(116079, 11), 14);
    // getExtras creates the extras when none exist yet, so a clone is always taken, even for a
    // model whose extras were never touched.
    builder.extras = ((ModelExtras)getExtras().clone());
    builder.finishModel();
    GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
    TreeJNI fromTree = builder.mFromTree;
    TreeBuilder treeBuilder;
    // With a source tree the new tree builder starts from it under this type name; otherwise
    // prepareForBuild runs first and a fresh builder is made from the type name alone.
    if (fromTree != null) {
      treeBuilder = (TreeBuilder) factory.newTreeBuilder("PaginatedPeopleYouMayKnowFeedUnit", TreeBuilderJNI.class, 0, fromTree);
    } else {
      builder.prepareForBuild();
      treeBuilder = (TreeBuilder) factory.newTreeBuilder("PaginatedPeopleYouMayKnowFeedUnit");
    }
    // Each write uses the key the matching getter reads. For example, -433489160 is used for
    // getDisplayTitle, 571038893 for getCreationTime and 1270488759 for getDescription, so keys
    // here must stay in step with the getters.
    builder.writeModelList(treeBuilder, 1843998832);
    builder.writeModel(treeBuilder, -86970902);
    builder.writeString(treeBuilder, -433489160);
    builder.writeString(treeBuilder, -1840544998);
    builder.writeLong(treeBuilder, 571038893);
    builder.writeInt(treeBuilder, -1687906619);
    builder.writeString(treeBuilder, 33847702);
    builder.writeString(treeBuilder, 3355);
    builder.writeString(treeBuilder, 1949247774);
    builder.writeStringList(treeBuilder, -1727433395);
    builder.writeString(treeBuilder, 494463728);
    builder.writeModel(treeBuilder, -1138217715);
    builder.writeString(treeBuilder, 457799218);
    builder.writeInt(treeBuilder, 844949129);
    builder.writeModel(treeBuilder, -2060497896);
    builder.writeModel(treeBuilder, 110371416);
    builder.writeModel(treeBuilder, -1200267499);
    builder.writeString(treeBuilder, 1270488759);
    // The key 116079 field, read elsewhere as getString2(116079, 11), is written last and through
    // addTailStringField rather than writeString.
    builder.addTailStringField(treeBuilder, 116079);
    GraphQLPaginatedPeopleYouMayKnowFeedUnit result = (GraphQLPaginatedPeopleYouMayKnowFeedUnit)treeBuilder.getResult(GraphQLPaginatedPeopleYouMayKnowFeedUnit.class, -349827108);
    result.cachedFields = ((ModelExtras)builder.extras);
    return result;
  }
  
  public final GraphQLTextWithEntities getSecondaryText()
  {
    return (GraphQLTextWithEntities)super.getTree(-2060497896, GraphQLTextWithEntities.class, -618821372, 31);
  }
  
  public final int flatten(BufferBuilder bufferBuilder)
  {
    if (this == null) {
      return 0;
    }
    // Every string, list and nested model is written out before start(33) opens the table, so
    // inside the table only their returned offsets are added.
    int attributionOffset = OffsetWriter.write(bufferBuilder, getAttributionNode());
    int displayTitleOffset = bufferBuilder.writeString(getDisplayTitle());
    int displayNameOffset = bufferBuilder.writeString(getDisplayName());
    int idOffset = bufferBuilder.writeString(super.getString2(3355, 6));
    int slot7Offset = bufferBuilder.writeString(super.getString2(457799218, 7));
    int titleOffset = OffsetWriter.write(bufferBuilder, (GraphQLTextWithEntities)super.getTree(110371416, GraphQLTextWithEntities.class, -618821372, 8));
    int slot9Offset = OffsetWriter.write(bufferBuilder, (GraphQLTextWithEntities)super.getTree(-1200267499, GraphQLTextWithEntities.class, -618821372, 9));
    int descriptionOffset = bufferBuilder.writeString(getDescription());
    int urlOffset = bufferBuilder.writeString(super.getString2(116079, 11));
    int footerTextOffset = bufferBuilder.writeString(getFooterText());
    int labelTextOffset = bufferBuilder.writeString(getLabelText());
    int stringListOffset = bufferBuilder.writeStringList(super.getStringList2(-1727433395, 15));
    int actionLinksOffset = OffsetWriter.writeList(bufferBuilder, super.getTreeListByClass(1843998832, GraphQLStoryActionLink.class, 196141461, 28));
    int avatarImageOffset = OffsetWriter.write(bufferBuilder, getAvatarImage());
    int secondaryTextOffset = OffsetWriter.write(bufferBuilder, getSecondaryText());
    int callToActionOffset = bufferBuilder.writeString(getCallToAction());
    // Each slot number equals the index the matching getter passes. For example, getFooterText
    // reads index 12 and its offset goes to slot 12, and getCallToAction reads index 32 and goes
    // to slot 32. Slots 0, 14 and 16 to 27 are left unset.
    bufferBuilder.start(33);
    bufferBuilder.addOffset(1, attributionOffset);
    bufferBuilder.addOffset(2, displayTitleOffset);
    bufferBuilder.addOffset(3, displayNameOffset);
    // The last argument, 0L here and 0 for the two ints, is handed to the builder as the slot's
    // default value.
    bufferBuilder.addLong(4, getCreationTime(), 0L);
    bufferBuilder.addInt(5, super.getInt(-1687906619, 5), 0);
    bufferBuilder.addOffset(6, idOffset);
    bufferBuilder.addOffset(7, slot7Offset);
    bufferBuilder.addOffset(8, titleOffset);
    bufferBuilder.addOffset(9, slot9Offset);
    bufferBuilder.addOffset(10, descriptionOffset);
    bufferBuilder.addOffset(11, urlOffset);
    bufferBuilder.addOffset(12, footerTextOffset);
    bufferBuilder.addOffset(13, labelTextOffset);
    bufferBuilder.addOffset(15, stringListOffset);
    bufferBuilder.addOffset(28, actionLinksOffset);
    bufferBuilder.addInt(29, super.getInt(844949129, 29), 0);
    bufferBuilder.addOffset(30, avatarImageOffset);
    bufferBuilder.addOffset(31, secondaryTextOffset);
    bufferBuilder.addOffset(32, callToActionOffset);
    return bufferBuilder.end();
  }
  
  public final String getDisplayTitle()
  {
    return super.getString2(-433489160, 2);
  }
  
  public final String getDisplayName()
  {
    return super.getString2(-1840544998, 3);
  }
  
  /**
   * Alias for getFooterText, the string at index 12.
   */
  public final String getRefreshLabel()
  {
    return getFooterText();
  }
  
  /**
   * Returns the same node as getAvatarImage, index 30.
   */
  public final GQLTypeModelWTreeShape getProfilePicture()
  {
    return getAvatarImage();
  }
  
  /**
   * Always null; neither copyModel2 nor flatten carries a field for it.
   */
  public final GraphQLTextWithEntities getEntityText()
  {
    return null;
  }
  
  public final long getCreationTime()
  {
    return super.getLong(571038893, 4);
  }
  
  /**
   * Reads key 3355 at index 6, the same value flatten puts in slot 6 and copyModel2 writes under
   * key 3355.
   */
  public final String getImageUrl()
  {
    return super.getString2(3355, 6);
  }
  
  public final String getFooterText()
  {
    return super.getString2(33847702, 12);
  }
  
  /**
   * Delegates to FeedUnitHelper with this unit.
   */
  public final List getItemList()
  {
    return FeedUnitHelper.getItems(this);
  }
  
  public final GraphQLNegativeFeedbackActionType getNegativeFeedbackAction()
  {
    return NegativeFeedbackHelper.getActionType(this);
  }

  /**
   * Returns exactly what getNegativeFeedbackAction returns.
   */
  public final GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType() {
    return getNegativeFeedbackAction();
  }
  
  public final String getCallToAction()
  {
    return super.getString2(1949247774, 32);
  }
  
  public final String getLabelText()
  {
    return super.getString2(494463728, 13);
  }
  
  public final GQLTypeModelWTreeShape getAvatarImage()
  {
    return (GQLTypeModelWTreeShape)super.getTree(-1138217715, GQLTypeModelWTreeShape.class, -104850569, 30);
  }
  
  @Override
  public final ModelExtras getExtras()
  {
    // Because this creates the extras lazily, callers, including copyModel2, never get null from
    // here.
    if (this.cachedFields == null) {
      this.cachedFields = new ModelExtras();
    }
    return this.cachedFields;
  }
  
  @Override
  public final Integer getRank()
  {
    return RankHelper.getRank(this);
  }
  
  public final String getDescription()
  {
    return super.getString2(1270488759, 10);
  }
  
  @Override
  public final int getSponsoredLevel()
  {
    // Delegates to CountHelper.getCurrentIndex with this unit.
    return CountHelper.getCurrentIndex(this);
  }
  
  @Override
  public final ArrayNode createTrackingCodes()
  {
    return FeedTrackingCodes.getStoryTrackingCodes(this);
  }
  
  /**
   * Caches the value under key 571038893, the key getCreationTime reads and copyModel2 writes.
   */
  public final void setCreationTime(long creationTime)
  {
    super.setCachedValue(571038893, creationTime);
  }
  
  @Override
  public final String getTypeName()
  {
    // Same name that copyModel2 passes to newTreeBuilder.
    return "PaginatedPeopleYouMayKnowFeedUnit";
  }
}
