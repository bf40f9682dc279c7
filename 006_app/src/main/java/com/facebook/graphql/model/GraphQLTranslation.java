/*
 * Holds a translation as a tree-backed model with a nested GraphQLTextWithEntities in slot 0 and
 * strings in slots 1 and 2. copyModel2 stages those three fields in a shape builder and replays
 * them into a TreeBuilder from the shared factory. flatten writes them into a three-slot
 * BufferBuilder table, with the nested model flattened first.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.TypedModel;
import app.livingroom.TreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

public final class GraphQLTranslation extends BaseModelWithTree implements PrivacyOptionSource, TypedModel {
   public GraphQLTranslation(int typeTag, int[] fieldIndexes) {
      super(typeTag, fieldIndexes);
   }

   @Override
   public final BaseModelWithTree copyModel2() {
      // The builder gets this model as its source only when isValid() is true, otherwise null.
      GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(1842382964, this.isValid()?this:null);
      // The nested model and the slot 1 string go through dedicated setters with builder-side
      // numbers, while the slot 2 string is set under its own read key.
      builder.setTextWithEntitiesField(this.getTextWithEntities(), 37);
      builder.setStringValueField(this.getString2(37109963, 1), 40);
      builder.setString(-882199191, this.getString2(-882199191, 2));
      builder.finishSetup();
      GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
      TreeJNI fromTree = builder.mFromTree;
      TreeBuilder treeBuilder;
      if(fromTree != null) {
         treeBuilder = (TreeBuilder) factory.newTreeBuilder("Translation", TreeBuilderJNI.class, 0, fromTree);
      } else {
         builder.prepareForBuild();
         treeBuilder = (TreeBuilder) factory.newTreeBuilder("Translation");
      }

      // Each write uses the field's read key; for example the nested model read under 954925063 is
      // written under 954925063.
      builder.writeModel(treeBuilder, 954925063);
      builder.writeString(treeBuilder, 37109963);
      builder.writeString(treeBuilder, -882199191);
      return (GraphQLTranslation)treeBuilder.getResult(GraphQLTranslation.class, 1842382964);
   }

   public final GraphQLTextWithEntities getTextWithEntities() {
      // The nested text model is the tree in slot 0, cast to GraphQLTextWithEntities.
      return (GraphQLTextWithEntities)this.getTree2(954925063, GraphQLTextWithEntities.class, -618821372, 0);
   }

   public final int flatten(BufferBuilder builder) {
      int result = 0;
      if(this != null) {
         int textWithEntitiesOffset = OffsetWriter.writeModel(builder, this.getTextWithEntities());
         int slot1Offset = builder.createString(this.getString2(37109963, 1));
         int slot2Offset = builder.createString(this.getString2(-882199191, 2));
         // All three slots are used here, including slot 0 for the nested model.
         builder.startObject(3);
         builder.addOffset(0, textWithEntitiesOffset);
         builder.addOffset(1, slot1Offset);
         builder.addOffset(2, slot2Offset);
         result = builder.endObject();
      }

      return result;
   }

   @Override
   public final String getTypeName() {
      return "Translation";
   }
}
