/*
 * Wraps a tree-backed record that holds a page, a text-with-entities body and a label string, and
 * exposes them through getters that read each value by a field key and a slot index. copyModel2
 * loads those three values into a builder, along with a clone of the lazily created extras. It
 * then writes them by key into a tree builder, which either extends the source tree or starts a
 * new one, and returns the new instance with the cloned extras attached. flatten writes the same
 * three values into a three-slot buffer object, using slot numbers that equal the indices the
 * getters pass.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.FeedTrackingCodes;
import app.livingroom.FeedUnitMarker;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.HasTrackingCodes;
import app.livingroom.ModelExtras;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.StoryUnit;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class GraphQLBusinessPageReviewFeedUnitItem extends BaseModelWithTree implements FeedUnitMarker, StoryUnit, HasTrackingCodes, PrivacyOptionSource, TypedModel {
   /**
    * Stays null until getExtras first runs on this instance, or until copyModel2 assigns it on a
    * freshly built copy; it is public so that copyModel2 can set it on the result.
    */
   public ModelExtras extraData = null;

   public GraphQLBusinessPageReviewFeedUnitItem(int __ttmp, int[] __buf) {
      super(__ttmp, __buf);
   }

   public final GraphQLPage getPage() {
      return (GraphQLPage)this.getTree(-309425751, GraphQLPage.class, 423427227, 0);
   }

   @Override
   public final ModelExtras getExtras() {
      // The extras are created lazily, and later calls return the same object, so every caller
      // that changes the extras changes this instance's shared copy.
      if(this.extraData == null) {
         this.extraData = new ModelExtras();
      }

      return this.extraData;
   }

   @Override
   public final BaseModelWithTree copyModel2() {
      // The builder is seeded with this model only when isValid is true; otherwise null is passed
      // as its source.
      GQLTypeModelMBuilderShapeCommon model = new GQLTypeModelMBuilderShapeCommon(-363188220, this.isValid()?this:null);
      model.setModel(-309425751, this.getPage());
      // The body text has no getter of its own, so it is read inline with the same key and slot 2
      // that flatten uses.
      model.setTextWithEntitiesField((GraphQLTextWithEntities)this.getTree(-579214461, GraphQLTextWithEntities.class, -618821372, 2), 5);
      model.setTextField(this.getLabel(), 12);
      // The extras are cloned so that the copy receives its own ModelExtras object instead of
      // sharing this instance's object.
      model.extras = (ModelExtras)this.getExtras().clone();
      model.finishSetup();
      GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
      TreeJNI mFromTree = model.mFromTree;
      TreeBuilder treeBuilder;
      // Build on the existing tree when there is one, otherwise start a fresh tree.
      if(mFromTree != null) {
         treeBuilder = (TreeBuilder) factory.newTreeBuilder("BusinessPageReviewFeedUnitItem", TreeBuilderJNI.class, 0, mFromTree);
      } else {
         model.prepareForBuild();
         treeBuilder = (TreeBuilder) factory.newTreeBuilder("BusinessPageReviewFeedUnitItem");
      }
      // Each write uses the same key as the matching set call above: page, then body, then the
      // label under the key that getLabel reads.
      model.writeModel(treeBuilder, -309425751);
      model.writeModel(treeBuilder, -579214461);
      model.writeString(treeBuilder, 1270488759);
      // The type key passed here must equal the one given to the builder's constructor for the
      // result to be built as this class.
      GraphQLBusinessPageReviewFeedUnitItem result = (GraphQLBusinessPageReviewFeedUnitItem)treeBuilder.getResult(GraphQLBusinessPageReviewFeedUnitItem.class, -363188220);
      // Without this line the copy's getExtras would create an empty ModelExtras and the cloned
      // data would be lost.
      result.extraData = (ModelExtras)model.extras;
      return result;
   }

   public final String getLabel() {
      return this.getString(1270488759, 1);
   }

   @Override
   public final ArrayNode createTrackingCodes() {
      // The tracking codes are recomputed on every call by the shared helper from this model's
      // current fields.
      return FeedTrackingCodes.getStoryTrackingCodes(this);
   }

   @Override
   public final String getTypeName() {
      return "BusinessPageReviewFeedUnitItem";
   }

   public final int flatten(BufferBuilder builder) {
      int start = 0;
      if(this != null) {
         // The page, label and body are written to the buffer before startObject, because the
         // object body only records the offsets these calls return.
         int page = OffsetWriter.writeModel(builder, this.getPage());
         int itemText = builder.writeString(this.getLabel());
         int bodyText = OffsetWriter.writeModel(builder, (GraphQLTextWithEntities)this.getTree(-579214461, GraphQLTextWithEntities.class, -618821372, 2));
         // The slot count of 3 covers slots 0 to 2 below; a new field needs a larger count as well
         // as its own addOffset.
         builder.startObject(3);
         builder.addOffset(0, page);
         builder.addOffset(1, itemText);
         builder.addOffset(2, bodyText);
         start = builder.endObject();
      }

      return start;
   }
}
