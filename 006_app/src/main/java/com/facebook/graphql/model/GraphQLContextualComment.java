/*
 * Wraps a tree-backed contextual comment holding a nested comment, two int fields and a context
 * model. copyModel2 stages these four fields in a builder, writes them under the same keys into a
 * fresh or source-seeded tree builder and returns the built copy. Unlike the feed units, it has no
 * extras to carry over. flatten writes the same four fields into a four-slot BufferBuilder table
 * whose slot numbers match the indexes the getters read.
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
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

public final class GraphQLContextualComment extends BaseModelWithTree implements PrivacyOptionSource, TypedModel {
    public GraphQLContextualComment(int cls, int[] fArr) {
        super(cls, fArr);
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        // The builder gets this model as its source only when isValid is true. That choice decides
        // below whether a source tree seeds the new tree builder.
        ModelBuilder creator = new GQLTypeModelMBuilderShape0S0000000(1575959993, isValid() ? this : null);
        creator.setField(950398559, getComment());
        // The int fields are copied with the same keys and indexes that flatten uses for slots 1
        // and 2.
        creator.setInt(-936248125, super.getInt(-936248125, 1));
        creator.setInt(315038151, super.getInt(315038151, 2));
        creator.setField(1312878332, getContextModel());
        creator.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = creator.mFromTree;
        TreeBuilder newTreeBuilder;
        // Build on the builder's source tree when it has one
        if (fromTree != null) {
            newTreeBuilder = (TreeBuilder) factory.newTreeBuilder("ContextualComment", TreeBuilderJNI.class, 0, fromTree);
        } else {
            // prepareForBuild runs only when no source tree exists, before the writes.
            creator.prepareForBuild();
            newTreeBuilder = (TreeBuilder) factory.newTreeBuilder("ContextualComment");
        }
        // Each write emits the value staged under the same key by the setters above. For example,
        // 950398559 is the key getComment reads.
        creator.writeModel(newTreeBuilder, 950398559);
        creator.writeInt(newTreeBuilder, -936248125);
        creator.writeInt(newTreeBuilder, 315038151);
        creator.writeModel(newTreeBuilder, 1312878332);
        // With no extras to attach, the built result is returned directly.
        return (GraphQLContextualComment) newTreeBuilder.getResult(GraphQLContextualComment.class, 1575959993);
    }

    public final GraphQLComment getComment() {
        // Reads the nested comment from slot 0, the slot flatten writes its offset to.
        return (GraphQLComment) super.getTree2(950398559, GraphQLComment.class, 199770217, 0);
    }

    public final GQLTypeModelWTreeShape1S0000000 getContextModel() {
        return (GQLTypeModelWTreeShape1S0000000) super.getTree2(1312878332, GQLTypeModelWTreeShape1S0000000.class, 440488121, 3);
    }

    public final int flatten(BufferBuilder bt) {
        int i = 0;
        if (this != null) {
            // Both nested models are written first so their offsets exist before start(4). The
            // ints are stored inline in slots 1 and 2 with default 0, between the comment offset
            // in slot 0 and the context offset in slot 3.
            int writeOffset = OffsetWriter.writeOffset(bt, getComment());
            int writeOffset2 = OffsetWriter.writeOffset(bt, getContextModel());
            bt.start(4);
            bt.putOffset(0, writeOffset);
            bt.putInt(1, super.getInt(-936248125, 1), 0);
            bt.putInt(2, super.getInt(315038151, 2), 0);
            bt.putOffset(3, writeOffset2);
            i = bt.finish();
        }
        return i;
    }

    @Override
    public final String getTypeName() {
        return "ContextualComment";
    }
}
