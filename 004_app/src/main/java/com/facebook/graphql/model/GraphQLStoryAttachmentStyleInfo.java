/*
 * Models one attachment style on top of a GraphQL tree. Slotted fields are read by a key and a
 * slot (0 to 9). A few more are read only by the hash of their field name. A00 and newBuilder
 * start a builder holding just a type name. copyModel2 copies every slotted field into such a
 * builder and then writes them into a new tree builder. flatten writes the same ten slots into a
 * buffer, so getters, copyModel2 and flatten must agree on keys and slots.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.EnumParser;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLPhotoLayout;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.modelutil.GraphQLTreeModel;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

/**
 * One style of a story attachment (video, collage photo, fun fact prompt, ...), told apart by its
 * type name in slot 0. Fields are read from the backing tree by key and slot.
 */
public final class GraphQLStoryAttachmentStyleInfo extends BaseModelWithTree implements PrivacyOptionSource, TypedModel {
    /**
     * Used for new builders and for the result class of copyModel2; a different tag here would
     * make copies disagree with trees read elsewhere.
     */
    private static final int TYPE_TAG = -1028775367;
    /**
     * Type tag for the fun fact model only; the other child getters pass their own tags or 0.
     */
    private static final int PROMPT_TYPE_TAG = -727357811;

    public GraphQLStoryAttachmentStyleInfo(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    /** A builder for a style info of the given type name; nothing else is set. */
    public static GQLTypeModelMBuilderShape0S0000000 A00(String typeName) {
        // Only the type-name key is set; width, height, counts and child models stay unset until
        // the caller sets them.
        GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(TYPE_TAG);
        builder.setString(-2073950043, typeName);
        return builder;
    }

    /**
     * Same result as A00, under a readable name.
     */
    public static GQLTypeModelMBuilderShape0S0000000 newBuilder(String typeName) {
        return A00(typeName);
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        // This model is the builder's source only when it is valid; an invalid one yields no
        // source tree, which sends the code below to the fresh-builder branch.
        GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(TYPE_TAG, isValid() ? this : null);
        builder.setString(-2073950043, getTypeName());
        builder.setInt(113126854, getWidth());
        builder.setInt(-1221029593, getHeight());
        builder.setInt(94851343, getCount());
        builder.setInt(-196429678, getPrimaryCount());
        builder.setModel(293491671, getFunFactModel());
        builder.setModel(3599307, getUser());
        builder.setModel(-1087070801, getTypeLabel());
        builder.setModel(1705130161, getLivingRoom());
        builder.setModel(439942521, getVideoClipInfo());
        // Setup must finish before mFromTree is read, since that field picks the branch below.
        builder.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        TreeBuilder treeBuilder;
        // With a source tree the new tree builder starts from it; without one the builder is
        // prepared first and a blank tree builder is made from the type name alone.
        if (fromTree != null) {
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("StoryAttachmentStyleInfo", TreeBuilderJNI.class, 0, fromTree);
        } else {
            builder.prepareForBuild();
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("StoryAttachmentStyleInfo");
        }
        // Each key set above is written again here in the same order, so adding a field means
        // adding both a set call and a write call.
        builder.writeString(treeBuilder, -2073950043);
        builder.writeInt(treeBuilder, 113126854);
        builder.writeInt(treeBuilder, -1221029593);
        builder.writeInt(treeBuilder, 94851343);
        builder.writeInt(treeBuilder, -196429678);
        builder.writeModel(treeBuilder, 293491671);
        builder.writeModel(treeBuilder, 3599307);
        builder.writeModel(treeBuilder, -1087070801);
        builder.writeModel(treeBuilder, 1705130161);
        builder.writeModel(treeBuilder, 439942521);
        return (GraphQLStoryAttachmentStyleInfo) treeBuilder.getResult(GraphQLStoryAttachmentStyleInfo.class, TYPE_TAG);
    }

    public final int getWidth() {
        return getInt(113126854, 1);
    }

    public final int getHeight() {
        return getInt(-1221029593, 2);
    }

    public final int getCount() {
        return getInt(94851343, 3);
    }

    public final int getPrimaryCount() {
        return getInt(-196429678, 4);
    }

    /** How the attachment's photos are laid out (layout). */
    public final GraphQLPhotoLayout getLayout() {
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the value to fall back on.
        return (GraphQLPhotoLayout) EnumParser.parse(GraphQLPhotoLayout.class, getStringValue(-1109722326), GraphQLPhotoLayout.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final GQLTypeModelTree getFunFactModel() {
        return (GQLTypeModelTree) getTree2(293491671, GQLTypeModelTree.class, PROMPT_TYPE_TAG, 5);
    }

    public final GraphQLUser getUser() {
        return (GraphQLUser) getTree2(3599307, GraphQLUser.class, -1885602147, 6);
    }

    public final GQLTypeModelWTree getTypeLabel() {
        // This getter and the two below pass type tag 0, unlike the fun fact and user getters.
        return (GQLTypeModelWTree) getTree2(-1087070801, GQLTypeModelWTree.class, 0, 7);
    }

    public final BaseModelWithTree getLivingRoom() {
        return getTree2(1705130161, GQLTypeModelWTree.class, 0, 8);
    }

    public final GQLTypeModelWTreeShape1S0000000 getVideoClipInfo() {
        return (GQLTypeModelWTreeShape1S0000000) getTree2(439942521, GQLTypeModelWTreeShape1S0000000.class, 0, 9);
    }

    /**
     * Child offsets are made before the ten-slot object is opened. Each int is added with 0 as its
     * third argument, matching the 0 an unset int field has in Java.
     */
    public final int flatten(BufferBuilder builder) {
        int typeNameOffset = builder.createString(getTypeName());
        int funFactOffset = OffsetWriter.writeModel(builder, getFunFactModel());
        int userOffset = OffsetWriter.writeModel(builder, getUser());
        int typeLabelOffset = OffsetWriter.writeModel(builder, getTypeLabel());
        int livingRoomOffset = OffsetWriter.writeModel(builder, getLivingRoom());
        int videoClipInfoOffset = OffsetWriter.writeModel(builder, getVideoClipInfo());
        builder.startObject(10);
        builder.addOffset(0, typeNameOffset);
        builder.addInt(1, getWidth(), 0);
        builder.addInt(2, getHeight(), 0);
        builder.addInt(3, getCount(), 0);
        builder.addInt(4, getPrimaryCount(), 0);
        builder.addOffset(5, funFactOffset);
        builder.addOffset(6, userOffset);
        builder.addOffset(7, typeLabelOffset);
        builder.addOffset(8, livingRoomOffset);
        builder.addOffset(9, videoClipInfoOffset);
        return builder.endObject();
    }

    /** A valid model has its tree's type name; otherwise the name in slot 0 is read. */
    @Override
    public final String getTypeName() {
        if (isValid()) {
            return super.getTypeName();
        }
        return getString2(-2073950043, 0);
    }

    /** The icon of the footer's action (footer_action_icon_option); read under a key of its own. */
    public final com.facebook.graphql.enums.GraphQLFooterActionIconOption AHR() {
        // fromString compares names without regard to case.
        return com.facebook.graphql.enums.GraphQLFooterActionIconOption.fromString(getStringField("footer_action_icon_option".hashCode()));
    }

    /** How the style writes the title (title_format); read under a key of its own, null until a tree sets it. */
    public final String AHU() {
        return getStringField("title_format".hashCode());
    }

    /** How the style writes the subtitle (subtitle_format); read under a key of its own, null until a tree sets it. */
    public final String AHS() {
        return getStringField("subtitle_format".hashCode());
    }

    /** The style's own fields (style_model), or null. */
    public final GraphQLTreeModel getStyleModel() {
        // Both the key and the type tag are the String hashCode of a name, as with the string
        // fields above; slot 10 comes after the ten slots that flatten writes.
        return (GraphQLTreeModel) (Object) getTree2("style_model".hashCode(), GraphQLTreeModel.class, "StyleModel".hashCode(), 10);
    }
}
