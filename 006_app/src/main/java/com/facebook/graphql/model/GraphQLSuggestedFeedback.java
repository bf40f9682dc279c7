/*
 * Models suggested feedback with three fields: a string list, a list of attachment trees and a
 * feedback tree. copyModel2 loads the three into a shape builder. It then opens a tree builder,
 * which starts from the source tree when one exists, writes the fields back by key and wraps the
 * tree. flatten stores the same three values in slots 0, 4 and 5 of a 6-slot buffer object.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.TypedModel;
import app.livingroom.ModelBuilder;
import app.livingroom.TreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

public final class GraphQLSuggestedFeedback extends BaseModelWithTree implements PrivacyOptionSource, TypedModel {
    public GraphQLSuggestedFeedback(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        // This model is the builder's source only when isValid() is true. The type id given here
        // is the same one passed to getResult.
        GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(-1886568056, isValid() ? this : null);
        ((ModelBuilder) builder).setModel(-205634507, getFeedbackTree());
        // The attachments go to builder index 33. They are written back later under tree key
        // 995587628, the key getAttachments reads.
        builder.setTreeList(getAttachments(), 33);
        ((ModelBuilder) builder).setStringList(-563725424, getStringList2(-563725424, 0));
        ((ModelBuilder) builder).finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        // A non-null source tree decides which factory call builds the tree.
        TreeJNI fromTree = ((ModelBuilder) builder).mFromTree;
        TreeBuilder treeBuilder;
        // Reuse the source tree when the builder was created from one
        if (fromTree != null) {
            // The type name matches getTypeName, so the copy keeps the same GraphQL type.
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("SuggestedFeedback", TreeBuilderJNI.class, 0, fromTree);
        } else {
            ((ModelBuilder) builder).prepareForBuild();
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("SuggestedFeedback");
        }
        ((ModelBuilder) builder).writeModel(treeBuilder, -205634507);
        ((ModelBuilder) builder).writeModelList(treeBuilder, 995587628);
        ((ModelBuilder) builder).writeStringList(treeBuilder, -563725424);
        // The tree is wrapped as a new instance of this class. Unlike the gallery unit, no extras
        // are carried over.
        return (GraphQLSuggestedFeedback) treeBuilder.getResult(GraphQLSuggestedFeedback.class, -1886568056);
    }

    public final GQLTypeModelWTreeShape1S0000000 getFeedbackTree() {
        // The feedback tree is read from slot 5 under the same key copyModel2 writes.
        return (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(-205634507, GQLTypeModelWTreeShape1S0000000.class, -1350144367, 5);
    }

    public final ImmutableList getAttachments() {
        // Attachments are read from slot 4.
        return super.getTreeListByClass(995587628, GQLTypeModelWTreeShape1S0000000.class, 1621018943, 4);
    }

    public final int flatten(BufferBuilder bufferBuilder) {
        int i = 0;
        if (this != null) {
            // The string list is read from slot 0 and flattened first. The attachments and the
            // feedback tree follow.
            int stringListOffset = bufferBuilder.createStringList(getStringList2(-563725424, 0));
            int attachmentsOffset = OffsetWriter.flattenModelList(bufferBuilder, getAttachments());
            int feedbackOffset = OffsetWriter.flattenModel(bufferBuilder, getFeedbackTree());
            // Opens a 6-slot object. Slots 1 to 3 are never set.
            bufferBuilder.startObject(6);
            bufferBuilder.addOffset(0, stringListOffset);
            bufferBuilder.addOffset(4, attachmentsOffset);
            bufferBuilder.addOffset(5, feedbackOffset);
            i = bufferBuilder.endObject();
        }
        return i;
    }

    @Override
    public final String getTypeName() {
        // Matches the name passed to the factory in copyModel2.
        return "SuggestedFeedback";
    }
}
