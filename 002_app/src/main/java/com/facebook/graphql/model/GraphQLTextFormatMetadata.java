/*
 * A tree-backed model with two fields: a text colour string at slot 0 and an image at slot 1. The
 * getters read these by key and slot, and flatten writes both into a two-slot buffer object.
 * copyModel2 builds a copy through the GraphQL service's tree builder.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.EnumFieldSetter;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.ModelBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

/** How a story's text is shown: its colour and the image behind it, read from the tree. */
public final class GraphQLTextFormatMetadata extends BaseModelWithTree implements TypedModel {
    public GraphQLTextFormatMetadata(int i, ModelBuilder modelBuilder) {
        super(i, modelBuilder);
    }

    public GraphQLTextFormatMetadata(int i, int[] iArr) {
        super(i, iArr);
    }

    /**
     * Copies without a field-specific builder. It takes the type tag from the underlying TreeJNI
     * and seeds a new tree builder from the service factory with this tree. It then asks for the
     * result as this same class with the same tag.
     */
    @Override
    public final BaseModelWithTree copyModel2() {
        int typeTag = ((TreeJNI) (Object) this).mTypeTag;
        TreeBuilderJNI builder = (TreeBuilderJNI) GraphQLServiceHolder.getFactory().newTreeBuilder(getTypeName(), EnumFieldSetter.class, typeTag, (Tree) (Object) this);
        return (BaseModelWithTree) builder.getResult(getClass(), typeTag);
    }

    @Override
    public final String getTypeName() {
        return "TextFormatMetadata";
    }

    /** The text colour as a hex string. */
    public final String getColor() {
        return getString2(94842723, 0);
    }

    /**
     * Returns exactly what getColor returns.
     */
    public final String AHY() {
        return getColor();
    }

    public final GraphQLImage getImage() {
        return (GraphQLImage) getTree2(100313435, GraphQLImage.class, -1101815724, 1);
    }

    /**
     * The colour string and the image are written before startObject, so both offsets exist when
     * the two slots are filled.
     */
    public final int flatten(BufferBuilder bufferBuilder) {
        int colorOffset = bufferBuilder.createString(getColor());
        int imageOffset = OffsetWriter.flattenModel(bufferBuilder, getImage());
        bufferBuilder.startObject(2);
        bufferBuilder.addOffset(0, colorOffset);
        bufferBuilder.addOffset(1, imageOffset);
        return bufferBuilder.endObject();
    }
}
