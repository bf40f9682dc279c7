/*
 * Holds a small record of four strings and one GraphQLTextWithEntities, all stored in a
 * tree-backed model. copyModel2 copies each field into a builder, then writes the fields out in
 * the same key order to a tree builder for the type name "AttachmentProperty", reusing the source
 * tree when the builder has one. flatten writes the same five fields into a five-slot
 * BufferBuilder table.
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
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.jni.HybridData;

public final class GraphQLAttachmentProperty extends BaseModelWithTree implements PrivacyOptionSource, TypedModel {
    @Override
    public final BaseModelWithTree copyModel2() {
        TreeBuilder newTreeBuilder;
        // 419573620 is the type id that getResult also passes when building the copy, so the two
        // numbers must match. The model passes itself as the source only when HybridData.isValid()
        // is true, and otherwise passes null.
        GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(419573620, ((HybridData) this).isValid() ? this : null);
        ((ModelBuilder) builder).setString(-1271744184, ((BaseModelWithTree) this).getString2(-1271744184, 0));
        // Each field is read from its slot and set at a builder index. For example, key 106079 is
        // read from slot 1, set at index 143, and then emitted below by writeString with the same
        // key.
        builder.setStringAt(((BaseModelWithTree) this).getString2(106079, 1), 143);
        builder.setStringAt(((BaseModelWithTree) this).getString2(110371416, 2), 279);
        builder.setStringAt(((BaseModelWithTree) this).getString2(3575610, 3), 286);
        builder.setTextWithEntitiesAt((GraphQLTextWithEntities) ((BaseModelWithTree) this).getTree2(111972721, GraphQLTextWithEntities.class, -618821372, 4), 62);
        ((ModelBuilder) builder).finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI treeJNI = ((ModelBuilder) builder).mFromTree;
        // When the builder holds a source tree, the new tree builder is seeded from it. Only the
        // branch without a source tree calls prepareForBuild before asking the factory for a blank
        // builder.
        if (treeJNI != null) {
            newTreeBuilder = (TreeBuilder) factory.newTreeBuilder("AttachmentProperty", TreeBuilderJNI.class, 0, treeJNI);
        } else {
            ((ModelBuilder) builder).prepareForBuild();
            newTreeBuilder = (TreeBuilder) factory.newTreeBuilder("AttachmentProperty");
        }
        ((ModelBuilder) builder).writeString(newTreeBuilder, -1271744184);
        ((ModelBuilder) builder).writeString(newTreeBuilder, 106079);
        ((ModelBuilder) builder).writeString(newTreeBuilder, 110371416);
        ((ModelBuilder) builder).writeString(newTreeBuilder, 3575610);
        ((ModelBuilder) builder).writeModel(newTreeBuilder, 111972721);
        // The tree builder's result is cast to this class. Every key written above comes from the
        // five getString2 and getTree2 reads in the setup.
        return (GraphQLAttachmentProperty) newTreeBuilder.getResult(GraphQLAttachmentProperty.class, 419573620);
    }

    public GraphQLAttachmentProperty(int i, int[] values) {
        super(i, values);
    }

    @Override
    public final String getTypeName() {
        return "AttachmentProperty";
    }

    public final int flatten(BufferBuilder bufferBuilder) {
        if (this == null) {
            return 0;
        }
        // All five strings and the nested text are written into the buffer before startObject. The
        // table then holds only their offsets, one per slot from 0 to 4.
        int field0Offset = bufferBuilder.createString(((BaseModelWithTree) this).getString2(-1271744184, 0));
        int keyOffset = bufferBuilder.createString(((BaseModelWithTree) this).getString2(106079, 1));
        int titleOffset = bufferBuilder.createString(((BaseModelWithTree) this).getString2(110371416, 2));
        int typeOffset = bufferBuilder.createString(((BaseModelWithTree) this).getString2(3575610, 3));
        int valueOffset = OffsetWriter.flattenModel(bufferBuilder, (GraphQLTextWithEntities) ((BaseModelWithTree) this).getTree2(111972721, GraphQLTextWithEntities.class, -618821372, 4));
        bufferBuilder.startObject(5);
        bufferBuilder.addOffset(0, field0Offset);
        bufferBuilder.addOffset(1, keyOffset);
        bufferBuilder.addOffset(2, titleOffset);
        bufferBuilder.addOffset(3, typeOffset);
        bufferBuilder.addOffset(4, valueOffset);
        return bufferBuilder.endObject();
    }
}
