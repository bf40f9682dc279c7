/*
 * Holds an action link's two call-to-action enums, a nested action tree, a boolean and two strings
 * in six slots, 0 to 5. copyModel2 copies them through a builder into a tree builder that reuses
 * the source tree when present, and returns the result directly with no extras handed on. flatten
 * writes the same six values into a BufferBuilder table.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphql.enums.GraphQLFeedCTAType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

public final class GraphQLNTActionLink extends BaseModelWithTree implements PrivacyOptionSource, TypedModel {
    public GraphQLNTActionLink(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(1943855489, isValid() ? this : null);
        // Setter indices such as 152, 316, 279 and 291 belong to the builder and do not follow
        // slots 2 to 5, where these values come from.
        builder.setEnum(284773770, (GraphQLFeedCTAType) getEnumValue(284773770, GraphQLFeedCTAType.class, 0, GraphQLFeedCTAType.UNSET));
        builder.setEnum(-1624275873, (GraphQLCallToActionType) getEnumValue(-1624275873, GraphQLCallToActionType.class, 1, GraphQLCallToActionType.UNSET));
        // The action tree is set by value through getActionTree but written below by its key,
        // -801074910, which is the key getActionTree reads.
        builder.setTreeModelField(getActionTree(), 152);
        builder.setBooleanField(getBooleanValue(-553241122, 3), 316);
        builder.setStringField(getStringValue(110371416, 4), 279);
        builder.setStringField(getStringValue(116079, 5), 291);
        builder.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
        TreeJNI treeJNI = builder.mFromTree;
        TreeBuilder makeTreeBuilder;
        // Reuse the source tree when there is one, otherwise start an empty tree
        if (treeJNI != null) {
            makeTreeBuilder = (TreeBuilder) factory.newTreeBuilder("NTActionLink", TreeBuilderJNI.class, 0, treeJNI);
        } else {
            builder.prepareForBuild();
            makeTreeBuilder = (TreeBuilder) factory.newTreeBuilder("NTActionLink");
        }
        builder.writeEnum(makeTreeBuilder, 284773770);
        builder.writeEnum(makeTreeBuilder, -1624275873);
        builder.writeModel(makeTreeBuilder, -801074910);
        builder.writeBoolean(makeTreeBuilder, -553241122);
        builder.writeString(makeTreeBuilder, 110371416);
        builder.writeString(makeTreeBuilder, 116079);
        // No extras are cloned or assigned here, since this class has no cachedDefaults field.
        return (GraphQLNTActionLink) makeTreeBuilder.getResult(GraphQLNTActionLink.class, 1943855489);
    }

    public final GQLTypeModelWTreeShape1S0000000 getActionTree() {
        return (GQLTypeModelWTreeShape1S0000000) getModelValue(-801074910, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 2);
    }

    public final int flatten(BufferBuilder bt) {
        // i first holds the slot 0 enum offset and is then replaced by the finished object's
        // offset, which is returned; it stays 0 only if the block is skipped.
        int i = 0;
        if (this != null) {
            i = bt.createEnum((GraphQLFeedCTAType) getEnumValue(284773770, GraphQLFeedCTAType.class, 0, GraphQLFeedCTAType.UNSET));
            int slot1Offset = bt.createEnum((GraphQLCallToActionType) getEnumValue(-1624275873, GraphQLCallToActionType.class, 1, GraphQLCallToActionType.UNSET));
            int slot2Offset = OffsetWriter.writeModel(bt, getActionTree());
            int slot4Offset = bt.createString(getStringValue(110371416, 4));
            int slot5Offset = bt.createString(getStringValue(116079, 5));
            // Six slots, 0 to 5, all filled: the enums, the action tree and the strings by offset,
            // and the boolean inline in slot 3.
            bt.startObject(6);
            bt.addOffset(0, i);
            bt.addOffset(1, slot1Offset);
            bt.addOffset(2, slot2Offset);
            bt.addBoolean(3, getBooleanValue(-553241122, 3));
            bt.addOffset(4, slot4Offset);
            bt.addOffset(5, slot5Offset);
            i = bt.endObject();
        }
        return i;
    }

    @Override
    public final String getTypeName() {
        return "NTActionLink";
    }
}
