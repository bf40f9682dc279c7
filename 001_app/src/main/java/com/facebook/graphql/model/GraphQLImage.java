package com.facebook.graphql.model;

import app.livingroom.ModelExtras;
import app.livingroom.BufferBuilder;
import app.livingroom.EnumFieldSetter;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeBuilderJNI;

/**
 * A GraphQL image: where it is and its size. Fields are read by key, the hash of the field's
 * name, and by slot, the place flatten writes them to: height 2, width 8, name 11, uri 15.
 */
public final class GraphQLImage extends BaseModelWithTree implements TypedModel {

    public ModelExtras extras;

    public final ModelExtras getExtras() {
        if (this.extras == null) {
            this.extras = new ModelExtras();
        }
        return this.extras;
    }
    public static final int TYPE_TAG = -1101815724;

    public GraphQLImage(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** A builder of an empty image; uri, width and height go to slots 15, 8 and 2. */
    public static GQLTypeModelMBuilderShapeCommon A00() {
        return new GQLTypeModelMBuilderShapeCommon(TYPE_TAG, null);
    }

    public static GQLTypeModelMBuilderShapeCommon newBuilder() {
        return A00();
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        TreeBuilderJNI builder = (TreeBuilderJNI) GraphQLServiceHolder.getFactory().newTreeBuilder("Image", EnumFieldSetter.class, TYPE_TAG, (Tree) (Object) this);
        return (BaseModelWithTree) builder.getResult(GraphQLImage.class, TYPE_TAG);
    }

    public final String getUri() {
        return getString2(116076, 15);
    }

    public final String AHS() {
        return getUri();
    }

    public final String getUrl() {
        return getUri();
    }

    /** Where the image comes from; read under the field's own key, null until a tree sets it. */
    public final String getSource() {
        return getString2(-896505829, 16);
    }

    /** The id of what the image shows; read under the field's own key, null until a tree sets it. */
    public final String getEntityId() {
        return getString2(-740565257, 17);
    }

    public final String getName() {
        return getString2(3373707, 11);
    }

    public final int getWidth() {
        return getInt(113126854, 8);
    }

    public final int AHQ() {
        return getWidth();
    }

    public final int getHeight() {
        return getInt(-1221029593, 2);
    }

    public final int AHP() {
        return getHeight();
    }

    public final int flatten(BufferBuilder builder) {
        int nameOffset = builder.createString(getName());
        int uriOffset = builder.createString(getUri());
        builder.startObject(16);
        builder.addInt(2, getHeight(), 0);
        builder.addInt(8, getWidth(), 0);
        builder.addOffset(11, nameOffset);
        builder.addOffset(15, uriOffset);
        return builder.endObject();
    }

    @Override
    public final String getTypeName() {
        return "Image";
    }
}
