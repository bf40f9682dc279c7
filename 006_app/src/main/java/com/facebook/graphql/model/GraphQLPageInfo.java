/*
 * Models page info with an end cursor, a start cursor and next-page and previous-page flags, read
 * by key and index from the backing tree. Static helpers accept either this class or a GSTModel: a
 * GraphQLPageInfo answers from its own getter, and anything else is cast to GSTModel and read at
 * the given index. flatten writes the fields into a BufferBuilder, and copyModel2 rebuilds the
 * model through a builder seeded from it.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.ModelBuilder;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphservice.modelutil.GSTModel;

public final class GraphQLPageInfo extends BaseModelWithTree implements PrivacyOptionSource, TypedModel {
    /**
     * Both factory methods create a builder with this type's tag and no source model.
     */
    public static GQLTypeModelMBuilderShapeCommon builder() {
        return new GQLTypeModelMBuilderShapeCommon(-1245223050, null);
    }

    public static GQLTypeModelMBuilderShape0S0000000 newBuilder() {
        return new GQLTypeModelMBuilderShape0S0000000(-1245223050, null);
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        // Seeds a builder from every field of this model and builds a new instance from it.
        return GQLTypeModelMBuilderShapeCommon.fromModel(this).build();
    }

    public GraphQLPageInfo(int i, ModelBuilder modelBuilder) {
        super(i, modelBuilder);
    }

    public GraphQLPageInfo(int i, int[] iArr) {
        super(i, iArr);
    }

    public final String getEndCursor() {
        return getString(-77796550, 1);
    }

    public final boolean hasNextPage() {
        return getBoolean(-1575811850, 2);
    }

    /**
     * Same value as hasNextPage.
     */
    public final boolean getHasNextPage() {
        return hasNextPage();
    }

    public final boolean hasPreviousPage() {
        return getBoolean(1547858418, 3);
    }

    public final String getStartCursor() {
        return getString(-439748141, 4);
    }

    @Override
    public final String getTypeName() {
        return "PageInfo";
    }

    // Writes the fields into the buffer and returns the offset of the written object
    public final int flatten(BufferBuilder bufferBuilder) {
        int offset = 0;
        if (this != null) {
            int addString = bufferBuilder.addString(getString(-1426770499, 0));
            int addString2 = bufferBuilder.addString(getEndCursor());
            int addString3 = bufferBuilder.addString(getStartCursor());
            bufferBuilder.startObject(7);
            bufferBuilder.addOffset(0, addString);
            bufferBuilder.addOffset(1, addString2);
            bufferBuilder.addBoolean(2, hasNextPage());
            bufferBuilder.addBoolean(3, hasPreviousPage());
            bufferBuilder.addOffset(4, addString3);
            offset = bufferBuilder.endObject();
        }
        return offset;
    }

    /**
     * Returns the same builder type as newBuilder.
     */
    public static GQLTypeModelMBuilderShape0S0000000 A00() {
        return newBuilder();
    }

    /** The end cursor of a page info model of any kind; a generated model reads it at index. */
    public static String A02(Object pageInfo, int typeTag, int index) {
        return getEndCursor((PrivacyOptionSource) pageInfo, typeTag, index);
    }

    /**
     * Casts to PrivacyOptionSource, so an argument of another type throws ClassCastException. A05
     * and A06 do the same.
     */
    public static String A03(Object pageInfo, int typeTag, int index) {
        return getStartCursor((PrivacyOptionSource) pageInfo, typeTag, index);
    }

    public static boolean A05(Object pageInfo, int typeTag, int index) {
        return hasNextPage((PrivacyOptionSource) pageInfo, typeTag, index);
    }

    public static boolean A06(Object pageInfo, int typeTag, int index) {
        return hasPreviousPage((PrivacyOptionSource) pageInfo, typeTag, index);
    }

    /**
     * Both type checks end in the same readString(157). Any object that is not a GraphQLPageInfo
     * is cast to GSTModel, so one that is neither type throws ClassCastException.
     */
    public static String getEndCursor(PrivacyOptionSource privacyOptionSource) {
        if (privacyOptionSource instanceof GraphQLPageInfo) {
            return ((GraphQLPageInfo) privacyOptionSource).getEndCursor();
        }
        if (GSTModel.isModelOfType(privacyOptionSource, -1121199273)) {
            return ((GSTModel) privacyOptionSource).readString(157);
        }
        GSTModel.isModelOfType(privacyOptionSource, -1227768224);
        return ((GSTModel) privacyOptionSource).readString(157);
    }

    /**
     * A GraphQLPageInfo ignores both arguments and reads its own index 1. Any other object is read
     * at i2, with i passed to the type check.
     */
    public static String getEndCursor(PrivacyOptionSource privacyOptionSource, int i, int i2) {
        if (privacyOptionSource instanceof GraphQLPageInfo) {
            return ((GraphQLPageInfo) privacyOptionSource).getEndCursor();
        }
        GSTModel.isModelOfType(privacyOptionSource, i);
        return ((GSTModel) privacyOptionSource).readString(i2);
    }

    public static String getStartCursor(PrivacyOptionSource privacyOptionSource, int i, int i2) {
        if (privacyOptionSource instanceof GraphQLPageInfo) {
            return ((GraphQLPageInfo) privacyOptionSource).getStartCursor();
        }
        GSTModel.isModelOfType(privacyOptionSource, i);
        return ((GSTModel) privacyOptionSource).readString(i2);
    }

    /**
     * Reads index 98 whichever type check matches, so it behaves like getEndCursor but reads a
     * boolean.
     */
    public static boolean hasNextPage(PrivacyOptionSource privacyOptionSource) {
        if (privacyOptionSource instanceof GraphQLPageInfo) {
            return ((GraphQLPageInfo) privacyOptionSource).hasNextPage();
        }
        if (GSTModel.isModelOfType(privacyOptionSource, -1121199273)) {
            return ((GSTModel) privacyOptionSource).readBoolean(98);
        }
        GSTModel.isModelOfType(privacyOptionSource, -1227768224);
        return ((GSTModel) privacyOptionSource).readBoolean(98);
    }

    public static boolean hasNextPage(PrivacyOptionSource privacyOptionSource, int i, int i2) {
        if (privacyOptionSource instanceof GraphQLPageInfo) {
            return ((GraphQLPageInfo) privacyOptionSource).hasNextPage();
        }
        GSTModel.isModelOfType(privacyOptionSource, i);
        return ((GSTModel) privacyOptionSource).readBoolean(i2);
    }

    /**
     * Follows the same pattern as the other three-argument helpers: a GraphQLPageInfo reads its
     * own index 3, and any other object is read at i2.
     */
    public static boolean hasPreviousPage(PrivacyOptionSource privacyOptionSource, int i, int i2) {
        if (privacyOptionSource instanceof GraphQLPageInfo) {
            return ((GraphQLPageInfo) privacyOptionSource).hasPreviousPage();
        }
        GSTModel.isModelOfType(privacyOptionSource, i);
        return ((GSTModel) privacyOptionSource).readBoolean(i2);
    }

    /**
     * These four instance methods return the matching getter's value unchanged.
     */
    public final boolean AHS() {
        return hasNextPage();
    }

    public final boolean AHR() {
        return hasPreviousPage();
    }

    public final String AHQ() {
        return getStartCursor();
    }

    public final String AHP() {
        return getEndCursor();
    }
}
