/*
 * Holds a GraphQLTextWithEntities, a string and a GraphQLAttributionSource enum in a tree-backed
 * model. copyModel2 copies these fields into a builder and writes them out, in the order model,
 * string, enum, to a tree builder for "AttributionEntry", seeding it from the builder's source
 * tree when there is one. flatten writes the same fields into a four-slot BufferBuilder table.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.ModelBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLAttributionSource;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.jni.HybridData;

public final class GraphQLAttributionEntry extends BaseModelWithTree implements PrivacyOptionSource, TypedModel {
    @Override
    public final BaseModelWithTree copyModel2() {
        TreeBuilder newTreeBuilder;
        // The type id 53664896 must match the one passed to getResult. The model passes itself as
        // the source only while HybridData.isValid() is true.
        GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(53664896, ((HybridData) this).isValid() ? this : null);
        ((ModelBuilder) builder).setModel(-309882753, getText());
        // The string is read from slot 2 and set at builder index 128. The text and the enum go in
        // by key through setModel and setEnum instead.
        builder.setStringAt(((BaseModelWithTree) this).getString2(-737588058, 2), 128);
        ((ModelBuilder) builder).setEnum(-896505829, (GraphQLAttributionSource) ((BaseModelWithTree) this).getEnum(-896505829, GraphQLAttributionSource.class, 3, GraphQLAttributionSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        ((ModelBuilder) builder).finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI treeJNI = ((ModelBuilder) builder).mFromTree;
        // A builder holding a source tree gets a seeded tree builder. Otherwise prepareForBuild
        // runs first and the factory starts a blank one.
        if (treeJNI != null) {
            newTreeBuilder = (TreeBuilder) factory.newTreeBuilder("AttributionEntry", TreeBuilderJNI.class, 0, treeJNI);
        } else {
            ((ModelBuilder) builder).prepareForBuild();
            newTreeBuilder = (TreeBuilder) factory.newTreeBuilder("AttributionEntry");
        }
        ((ModelBuilder) builder).writeModel(newTreeBuilder, -309882753);
        ((ModelBuilder) builder).writeString(newTreeBuilder, -737588058);
        ((ModelBuilder) builder).writeEnum(newTreeBuilder, -896505829);
        return (GraphQLAttributionEntry) newTreeBuilder.getResult(GraphQLAttributionEntry.class, 53664896);
    }

    public GraphQLAttributionEntry(int i, int[] values) {
        super(i, values);
    }

    public final GraphQLTextWithEntities getText() {
        // Slot 0 holds the text, and flatten writes it back into slot 0.
        return (GraphQLTextWithEntities) ((BaseModelWithTree) this).getTree2(-309882753, GraphQLTextWithEntities.class, -618821372, 0);
    }

    @Override
    public final String getTypeName() {
        return "AttributionEntry";
    }

    public final int flatten(BufferBuilder bufferBuilder) {
        if (this == null) {
            return 0;
        }
        int textOffset = OffsetWriter.flattenModel(bufferBuilder, getText());
        int field2Offset = bufferBuilder.createString(((BaseModelWithTree) this).getString2(-737588058, 2));
        // As in the copy, the enum read passes UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its fallback.
        int sourceOffset = bufferBuilder.createEnum((GraphQLAttributionSource) ((BaseModelWithTree) this).getEnum(-896505829, GraphQLAttributionSource.class, 3, GraphQLAttributionSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        // The table has four slots, but only 0, 2 and 3 are added, so slot 1 stays empty.
        bufferBuilder.startObject(4);
        bufferBuilder.addOffset(0, textOffset);
        bufferBuilder.addOffset(2, field2Offset);
        bufferBuilder.addOffset(3, sourceOffset);
        return bufferBuilder.endObject();
    }
}
