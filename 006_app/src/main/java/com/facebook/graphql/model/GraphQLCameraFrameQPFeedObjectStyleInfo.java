/*
 * Wraps a tree-backed record with a single field, a viewer, which getViewer reads by key at slot
 * 0. copyModel2 passes the viewer through a builder into a tree builder. That builder extends the
 * source tree when one exists and otherwise starts a new one. flatten writes the viewer as the
 * only slot of a one-field buffer object. This type keeps no extras, so a copy carries only the
 * viewer.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.ModelBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

public final class GraphQLCameraFrameQPFeedObjectStyleInfo extends BaseModelWithTree implements PrivacyOptionSource, TypedModel {
   public GraphQLCameraFrameQPFeedObjectStyleInfo(int __ttmp, int[] __buf) {
      super(__ttmp, __buf);
   }

   public final GraphQLViewer getViewer() {
      return (GraphQLViewer)this.getTree(-816631278, GraphQLViewer.class, -82459329, 0);
   }

   @Override
   public final BaseModelWithTree copyModel2() {
      // The type key here must match the one passed to getResult at the end, or the built tree
      // will not resolve to this class.
      ModelBuilder model = new GQLTypeModelMBuilderShapeCommon(874064851, this.isValid()?this:null);
      model.setModel(-816631278, this.getViewer());
      model.finishSetup();
      GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
      TreeJNI mFromTree = model.mFromTree;
      TreeBuilder treeBuilder;
      // Build on the existing tree when there is one, otherwise start a fresh tree.
      if(mFromTree != null) {
         treeBuilder = (TreeBuilder) factory.newTreeBuilder("CameraFrameQPFeedObjectStyleInfo", TreeBuilderJNI.class, 0, mFromTree);
      } else {
         // On the fresh-tree path the builder is prepared before the new tree builder is created,
         // so the write that follows has state to draw on.
         model.prepareForBuild();
         treeBuilder = (TreeBuilder) factory.newTreeBuilder("CameraFrameQPFeedObjectStyleInfo");
      }
      // The viewer is the only field written, and it uses the same key as the setModel call above.
      model.writeModel(treeBuilder, -816631278);
      return (GraphQLCameraFrameQPFeedObjectStyleInfo)treeBuilder.getResult(GraphQLCameraFrameQPFeedObjectStyleInfo.class, 874064851);
   }

   @Override
   public final String getTypeName() {
      return "CameraFrameQPFeedObjectStyleInfo";
   }

   public final int flatten(BufferBuilder builder) {
      int start = 0;
      if(this != null) {
         // The viewer is written before startObject because the object only stores its offset, in
         // slot 0, which matches the size of 1 given to startObject.
         int viewer = OffsetWriter.writeModel(builder, this.getViewer());
         builder.startObject(1);
         builder.addOffset(0, viewer);
         start = builder.endObject();
      }

      return start;
   }
}
