/*
 * Wraps a tree-backed edge model of type "PeopleYouMayInviteFeedUnitContactsEdge" holding two
 * strings, a nested node and a description, each read by key and index. copyModel2 rebuilds it
 * through a builder and a tree builder from the shared service factory, carrying over a clone of
 * the extras. flatten writes the same four values into a four-slot table. getContactId reaches
 * into the nested node for its id.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.ModelExtras;
import app.livingroom.ModelKey;
import app.livingroom.OffsetWriter;
import app.livingroom.FeedUnitMarker;
import app.livingroom.StoryUnit;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;
import app.livingroom.PrivacyOptionSource;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

public final class GraphQLPeopleYouMayInviteFeedUnitContactsEdge
  extends BaseModelWithTree
  implements ModelKey, FeedUnitMarker, StoryUnit, PrivacyOptionSource, TypedModel
{
  /**
   * Created lazily by getExtras. copyModel hands the copy the result of clone().
   */
  public ModelExtras cachedFields = null;

  public GraphQLPeopleYouMayInviteFeedUnitContactsEdge(int position, int[] offsets)
  {
    super(position, offsets);
  }
  
  @Override
  public final BaseModelWithTree copyModel2()
  {
    // The type id -317098996 matches the one given to getResult below; the builder gets this model
    // as its source only while isValid() is true.
    GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(-317098996, isValid() ? this : null);
    builder.setString(1277731658, super.getString2(1277731658, 0));
    builder.setString(-411207692, super.getString2(-411207692, 1));
    builder.setNestedModel((GQLTypeModelWTreeShape)super.getTree(3386882, GQLTypeModelWTreeShape.class, 445507849, 2), 12);
    builder.setTextField(getDescription(), 12);
    // getExtras never returns null, so a clone is always taken for the copy.
    builder.extras = ((ModelExtras)getExtras().clone());
    builder.finishModel();
    GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
    TreeJNI fromTree = builder.mFromTree;
    TreeBuilder treeBuilder;
    // With a source tree the tree builder starts from it; otherwise prepareForBuild runs first and
    // a fresh builder is made from the type name.
    if (fromTree != null) {
      treeBuilder = (TreeBuilder) factory.newTreeBuilder("PeopleYouMayInviteFeedUnitContactsEdge", TreeBuilderJNI.class, 0, fromTree);
    } else {
      builder.prepareForBuild();
      treeBuilder = (TreeBuilder) factory.newTreeBuilder("PeopleYouMayInviteFeedUnitContactsEdge");
    }
    // Written keys match the getters' keys; 3386882 is the nested node that getContactId reads key
    // 3355 from.
    builder.writeString(treeBuilder, 1277731658);
    builder.writeString(treeBuilder, -411207692);
    builder.writeModel(treeBuilder, 3386882);
    builder.writeString(treeBuilder, 1270488759);
    GraphQLPeopleYouMayInviteFeedUnitContactsEdge result = (GraphQLPeopleYouMayInviteFeedUnitContactsEdge)treeBuilder.getResult(GraphQLPeopleYouMayInviteFeedUnitContactsEdge.class, -317098996);
    result.cachedFields = ((ModelExtras)builder.extras);
    return result;
  }
  
  public final int flatten(BufferBuilder bufferBuilder)
  {
    int rootOffset = 0;
    if (this != null)
    {
      int firstStringOffset = bufferBuilder.writeString(super.getString2(1277731658, 0));
      int secondStringOffset = bufferBuilder.writeString(super.getString2(-411207692, 1));
      int nodeOffset = OffsetWriter.write(bufferBuilder, (GQLTypeModelWTreeShape)super.getTree(3386882, GQLTypeModelWTreeShape.class, 445507849, 2));
      int descriptionOffset = bufferBuilder.writeString(getDescription());
      // The four slots follow the getter indices: 0 and 1 hold the two strings, 2 the node, and 3
      // the description read by getDescription.
      bufferBuilder.start(4);
      bufferBuilder.addOffset(0, firstStringOffset);
      bufferBuilder.addOffset(1, secondStringOffset);
      bufferBuilder.addOffset(2, nodeOffset);
      bufferBuilder.addOffset(3, descriptionOffset);
      rootOffset = bufferBuilder.end();
    }
    return rootOffset;
  }
  
  /** The suggested contact's id: its node's id, or null when the edge has no node. */
  public final String getContactId()
  {
    return TreeJNI.getStringValue(super.getTree(3386882, GQLTypeModelWTreeShape.class, 445507849, 2), 3355);
  }

  /**
   * Returns the description, key 1270488759 at index 3.
   */
  public final String getDisplayTitle()
  {
    return getDescription();
  }
  
  @Override
  public final ModelExtras getExtras()
  {
    // Lazily creates the extras on first call and keeps them for later calls.
    if (this.cachedFields == null) {
      this.cachedFields = new ModelExtras();
    }
    return this.cachedFields;
  }
  
  public final String getDescription()
  {
    return super.getString2(1270488759, 3);
  }
  
  @Override
  public final String getTypeName()
  {
    // Same name passed to newTreeBuilder in copyModel2.
    return "PeopleYouMayInviteFeedUnitContactsEdge";
  }
}
