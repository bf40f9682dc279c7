/*
 * Represents an object carrying a 3D asset as a model backed by a native tree, with each value
 * read by field key and slot index. copyModel2 copies the values into a builder, then looks up the
 * concrete type name in the builder's values and, failing that, in its base values. It requires
 * that name to be non-empty and uses it to name the new tree builder. flatten writes the type name
 * and the other values into an 18-slot table, putting the type name in slot 0, which is where
 * getTypeName falls back to.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.StringConstants3;
import app.livingroom.StringUtil;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLAsset3DCategory;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.jni.HybridData;
import com.google.common.base.Preconditions;

public final class GraphQLObjectWithAsset3D extends BaseModelWithTree implements PrivacyOptionSource, TypedModel {

    public GraphQLObjectWithAsset3D(int cursor, int[] cachedId) {
        super(cursor, cachedId);
    }

    /**
     * This is the private accessor for the nested tree at slot 8; copyModel2, flatten and the
     * public getModel all go through it.
     */
    private final GQLTypeModelWTreeShape1S0000000 getModelTree() {
        return (GQLTypeModelWTreeShape1S0000000) super.getTree2(921217322, GQLTypeModelWTreeShape1S0000000.class, 71081503, 8);
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        // The builder receives this as its source only while the native HybridData is valid, else
        // null.
        GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(1514536544,
                ((HybridData) this).isValid() ? this : null);
        // The type name is copied with a numbered setter; the lookup below reads key -2073950043,
        // the same key getTypeName falls back to.
        builder.setString(((TreeJNI) this).getTypeName(), 287);
        builder.putObject(21993980, getCategory());
        // Several fields have no named getter and are read inline with the same key and slot that
        // flatten uses, such as key 1942275403 at slot 10.
        builder.setString(1942275403, super.getString2(1942275403, 10));
        builder.putText(81007420, super.getString2(81007420, 12));
        builder.setModel(624246850, (GQLTypeModelWTreeShape1S0000000) super.getTree2(624246850, GQLTypeModelWTreeShape1S0000000.class, 2110998495, 1));
        builder.setModel(921217322, getModelTree());
        builder.setModel(1376069383, (GraphQLImage) super.getTree2(1376069383, GraphQLImage.class, -1101815724, 3));
        builder.putText(-1590288630, getTitle());
        builder.putText(1192501465, getSubtitle());
        builder.setModel(580661486, (GQLTypeModelWTreeShape1S0000000) super.getTree2(580661486, GQLTypeModelWTreeShape1S0000000.class, -827838883, 13));
        builder.setString(getStableId(), 130);
        builder.setString(-662348942, getUrl());
        builder.setEnum(-1161602516, (GraphQLSavedState) super.getEnum(-1161602516, GraphQLSavedState.class, 11, GraphQLSavedState.A05));
        builder.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        // The concrete type name is required to create the tree builder
        String str = (String) builder.values.get(-2073950043);
        // values is checked first, and baseValues is consulted only when values returns null for
        // the key.
        if (str == null) {
            str = (String) builder.baseValues.get(-2073950043);
        }
        // Guava's checkArgument throws IllegalArgumentException when the name is null or empty, so
        // a copy with no type name fails here before any tree builder is made.
        Preconditions.checkArgument(!StringUtil.isNullOrEmpty(str), StringConstants3.getString(6));
        TreeJNI fromTree = builder.mFromTree;
        TreeBuilder treeBuilder;
        // A source tree seeds the new builder; otherwise prepareForBuild runs and a fresh builder
        // is named by str.
        if (fromTree != null) {
            treeBuilder = (TreeBuilder) factory.newTreeBuilder(str, TreeBuilderJNI.class, 0, fromTree);
        } else {
            builder.prepareForBuild();
            treeBuilder = (TreeBuilder) factory.newTreeBuilder(str);
        }
        // Each write uses the key that its getter or inline read uses; the type name is not
        // written here, it only names the builder.
        builder.writeEnum(treeBuilder, 21993980);
        builder.writeString(treeBuilder, 1942275403);
        builder.writeString(treeBuilder, 81007420);
        builder.writeModel(treeBuilder, 624246850);
        builder.writeModel(treeBuilder, 921217322);
        builder.writeModel(treeBuilder, 1376069383);
        builder.writeString(treeBuilder, -1590288630);
        builder.writeString(treeBuilder, 1192501465);
        builder.writeModel(treeBuilder, 580661486);
        // 3355 is the key getStableId reads.
        builder.writeString(treeBuilder, 3355);
        builder.writeString(treeBuilder, -662348942);
        builder.writeEnum(treeBuilder, -1161602516);
        // The result is cast to this class with the same type id 1514536544 given to the builder.
        return (GraphQLObjectWithAsset3D) treeBuilder.getResult(GraphQLObjectWithAsset3D.class, 1514536544);
    }

    public final GraphQLAsset3DCategory getCategory() {
        return (GraphQLAsset3DCategory) super.getEnum(21993980, GraphQLAsset3DCategory.class, 6, GraphQLAsset3DCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /**
     * This is the public view of getModelTree, with no extra logic.
     */
    public final GQLTypeModelWTreeShape1S0000000 getModel() {
        return getModelTree();
    }

    public final String getTitle() {
        return super.getString2(-1590288630, 7);
    }

    public final String getSubtitle() {
        return super.getString2(1192501465, 14);
    }

    public final String getStableId() {
        return super.getString2(3355, 4);
    }

    public final String getUrl() {
        return super.getString2(-662348942, 9);
    }

    /** Where the scene's textures are fetched from; read under the field's own key. */
    public final String AHS() {
        return super.getString2(1614070859, 15);
    }

    /** The URL of the image shown blurred behind the scene; read under the field's own key. */
    public final String AHT() {
        return super.getString2(-168253766, 16);
    }

    /** The blurred preview as base64 JPEG data; read under the field's own key. */
    public final String AHV() {
        return super.getString2(925692003, 17);
    }

    /**
     * All offsets are computed before start(18) opens the table, then each is placed in the slot
     * its getter reads.
     */
    public final int flatten(BufferBuilder frameBuilder) {
        if (this == null) {
            return 0;
        }
        // The type name takes slot 0, where getTypeName looks when the native data is no longer
        // valid.
        int typeNameOffset = frameBuilder.writeString(((TreeJNI) this).getTypeName());
        int writeOffset = OffsetWriter.writeOffset(frameBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(624246850, GQLTypeModelWTreeShape1S0000000.class, 2110998495, 1));
        int writeOffset2 = OffsetWriter.writeOffset(frameBuilder, (GraphQLImage) super.getTree2(1376069383, GraphQLImage.class, -1101815724, 3));
        int writeString = frameBuilder.writeString(getStableId());
        int writeEnum = frameBuilder.writeEnum(getCategory());
        int writeString2 = frameBuilder.writeString(getTitle());
        int writeOffset3 = OffsetWriter.writeOffset(frameBuilder, getModelTree());
        int writeString3 = frameBuilder.writeString(getUrl());
        int writeString4 = frameBuilder.writeString(super.getString2(1942275403, 10));
        // The saved state is read from slot 11 and added back at index 11; the reads here without
        // a named getter mirror those in copyModel2.
        int writeEnum2 = frameBuilder.writeEnum((GraphQLSavedState) super.getEnum(-1161602516, GraphQLSavedState.class, 11, GraphQLSavedState.A05));
        int writeString5 = frameBuilder.writeString(super.getString2(81007420, 12));
        int writeOffset4 = OffsetWriter.writeOffset(frameBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(580661486, GQLTypeModelWTreeShape1S0000000.class, -827838883, 13));
        int writeString6 = frameBuilder.writeString(getSubtitle());
        int writeString7 = frameBuilder.writeString(AHS());
        int writeString8 = frameBuilder.writeString(AHT());
        int writeString9 = frameBuilder.writeString(AHV());
        // The 18 slots cover indices 0 to 17. Slots 2 and 5 are not written here.
        frameBuilder.start(18);
        frameBuilder.addOffset(0, typeNameOffset);
        frameBuilder.addOffset(1, writeOffset);
        frameBuilder.addOffset(3, writeOffset2);
        frameBuilder.addOffset(4, writeString);
        frameBuilder.addOffset(6, writeEnum);
        frameBuilder.addOffset(7, writeString2);
        frameBuilder.addOffset(8, writeOffset3);
        frameBuilder.addOffset(9, writeString3);
        frameBuilder.addOffset(10, writeString4);
        frameBuilder.addOffset(11, writeEnum2);
        frameBuilder.addOffset(12, writeString5);
        frameBuilder.addOffset(13, writeOffset4);
        frameBuilder.addOffset(14, writeString6);
        frameBuilder.addOffset(15, writeString7);
        frameBuilder.addOffset(16, writeString8);
        frameBuilder.addOffset(17, writeString9);
        return frameBuilder.end();
    }

    @Override
    public final String getTypeName() {
        // The cast requires this to be a HybridData at runtime, otherwise it throws
        // ClassCastException.
        HybridData hybridData = (HybridData) this;
        if (hybridData.isValid()) {
            return super.getTypeName();
        }
        // Without a live native tree, fall back to the stored type name
        return super.getString2(-2073950043, 0);
    }
}
