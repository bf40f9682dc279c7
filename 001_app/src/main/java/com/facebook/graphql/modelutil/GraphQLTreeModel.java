/*
 * Reads the fields of a GraphQL tree node by position. The static readers accept any object and
 * read it only when it is a TreeJNI node, otherwise giving false, null or 0.0. The instance
 * getters read this model's own fields through GraphQLModel and cast node fields to image, video
 * or text types.
 */
package com.facebook.graphql.modelutil;

import app.livingroom.GraphQLModel;

import com.facebook.graphql.enums.GraphQLBrandEquityPollEndScreenTypeEnum;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphservice.modelutil.GraphQLModelBuilder;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * A GraphQL model over a tree node, with its fields read by position.
 */
public class GraphQLTreeModel extends GraphQLModel {
    public GraphQLTreeModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /**
     * Passes the shape unchanged to GQLTypeModelWTreeShape1S0000000.newBuilder.
     */
    public static GQLTypeModelMBuilderShape0S0000000 newBuilder(int shape) {
        return GQLTypeModelWTreeShape1S0000000.newBuilder(shape);
    }

    /** A builder of a model made in the app, over the given GraphQL service. */
    public static GraphQLModelBuilder newBuilder(Object graphQLService, int shape) {
        return new GraphQLModelBuilder(graphQLService, shape);
    }

    public static boolean readBoolean(Object model, int index) {
        // A non-tree argument, null included, reads as false instead of throwing, because
        // instanceof is false for null.
        return model instanceof TreeJNI && ((TreeJNI) model).getBooleanValue(index);
    }

    public static String readStringField(Object model, int index) {
        return model instanceof TreeJNI ? ((TreeJNI) model).getStringValue(index) : null;
    }

    public static String readString(Object model, int index) {
        return readStringField(model, index);
    }

    public static double readDouble(Object model, int index) {
        // A non-tree model gives 0.0, which looks the same as a stored zero.
        return model instanceof TreeJNI ? ((TreeJNI) model).getDoubleValue(index) : 0.0d;
    }

    public final GraphQLImage getImage(int index) {
        // A null field passes the cast as null, but a field of another type throws
        // ClassCastException.
        return (GraphQLImage) getField(index);
    }

    public final ImmutableList getList(int index) {
        Object value = getField(index);
        // A missing or non-list field gives an empty list rather than null. Guava's copyOf throws
        // if the list holds a null element.
        return value instanceof List ? ImmutableList.copyOf((List) value) : ImmutableList.of();
    }

    public final int getInt(int index) {
        return getIntValue(index);
    }

    public final boolean getBooleanField(int index) {
        return getBooleanValue(index);
    }

    public final GraphQLVideo getVideo(int index) {
        return (GraphQLVideo) getField(index);
    }

    public final GraphQLTextWithEntities getTextWithEntities(int index) {
        return (GraphQLTextWithEntities) getField(index);
    }

    /** The poll's end screen type, or null when the model has none. */
    public final GraphQLBrandEquityPollEndScreenTypeEnum getEndScreenType() {
        return getEnumValue(-2073599543, (GraphQLBrandEquityPollEndScreenTypeEnum) null);
    }
}
